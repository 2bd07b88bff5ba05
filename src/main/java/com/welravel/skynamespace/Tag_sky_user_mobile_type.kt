/*
 * Exposes three child nodes, each built lazily once, whose ids extend this node's id with a fixed
 * suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_type (_id:String):Tag(_id){
    val data: Tag_sky_user_mobile_type_data by lazy { Tag_sky_user_mobile_type_data("$_id.data") }
    val state: Tag_sky_user_mobile_type_state by lazy { Tag_sky_user_mobile_type_state("$_id.state") }
    /**
     * The suffix keeps the underscore, so a parent id "m" gives "m.sub_state".
     */
    val sub_state: Tag_sky_user_mobile_type_subState by lazy { Tag_sky_user_mobile_type_subState("$_id.sub_state") }
}
