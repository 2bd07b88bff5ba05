/*
 * Groups six child tags, each created lazily on first read. Each child's id is this tag's id
 * followed by a dot and a fixed segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation internal constructor(_id: String): Tag(_id) {
    
    val contract: Tag_sky_ux_user_recommendation_contract by lazy {
        Tag_sky_ux_user_recommendation_contract("${_id}.contract")
    }
        
    val help: Tag_sky_ux_user_recommendation_help by lazy {
        Tag_sky_ux_user_recommendation_help("${_id}.help")
    }
        
    /**
     * The id segment keeps the underscore form next_best_action, not the class's nextBestAction
     * spelling, so ids built from it end in ".next_best_action".
     */
    val next_best_action: Tag_sky_ux_user_recommendation_nextBestAction by lazy {
        Tag_sky_ux_user_recommendation_nextBestAction("${_id}.next_best_action")
    }
        
    /**
     * The segment is whats_new even though the class spells it whatsNew.
     */
    val whats_new: Tag_sky_ux_user_recommendation_whatsNew by lazy {
        Tag_sky_ux_user_recommendation_whatsNew("${_id}.whats_new")
    }
        
    val product: Tag_sky_ux_user_recommendation_product by lazy {
        Tag_sky_ux_user_recommendation_product("${_id}.product")
    }
        
    val action: Tag_sky_ux_user_recommendation_action by lazy {
        Tag_sky_ux_user_recommendation_action("${_id}.action")
    }
    
}
