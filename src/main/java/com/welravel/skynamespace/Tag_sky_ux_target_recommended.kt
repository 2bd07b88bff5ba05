/*
 * Groups seven named child tags of differing types. Each one is created lazily on first access,
 * and its id is this tag's id plus a dot and a fixed suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended(_id:String): Tag(_id) {


            val product:Tag_sky_ux_target_recommended_product by lazy {Tag_sky_ux_target_recommended_product(_id+".product")}
            val campaign:Tag_sky_ux_target_recommended_campaign by lazy {Tag_sky_ux_target_recommended_campaign(_id+".campaign")}
            val contract:Tag_sky_ux_target_recommended_contract by lazy {Tag_sky_ux_target_recommended_contract(_id+".contract")}
            val help:Tag_sky_ux_target_recommended_help by lazy {Tag_sky_ux_target_recommended_help(_id+".help")}
            /**
             * The id suffix is the snake_case string "next_best_action", not the camel-case class
             * name, so a parent id "x" yields "x.next_best_action".
             */
            val next_best_action:Tag_sky_ux_target_recommended_nextBestAction by lazy {Tag_sky_ux_target_recommended_nextBestAction(_id+".next_best_action")}
            val offers:Tag_sky_ux_target_recommended_offers by lazy {Tag_sky_ux_target_recommended_offers(_id+".offers")}
            /**
             * Like next_best_action, the id suffix here is written in snake_case even though the
             * class name uses camel case.
             */
            val whats_new:Tag_sky_ux_target_recommended_whatsNew by lazy {Tag_sky_ux_target_recommended_whatsNew(_id+".whats_new")}
}
