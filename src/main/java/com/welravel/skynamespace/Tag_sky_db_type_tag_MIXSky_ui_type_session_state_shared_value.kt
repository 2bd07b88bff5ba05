/*
 * Declares a tag-type node that keeps the inherited none child and adds a lazily built alias child
 * whose id ends in ".alias".
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_tag_MIXSky_ui_type_session_state_shared_value(_id: String): Tag_sky_db_type_tag(_id) {
    val alias: Tag_sky_ui_type_session_state_value_alias by lazy {
        Tag_sky_ui_type_session_state_value_alias(_id+".alias")
    }

}
