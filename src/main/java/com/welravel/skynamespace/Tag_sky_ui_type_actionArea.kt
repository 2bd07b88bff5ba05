/*
 * Builds four child tags on first access and reuses them afterward. Each child's id is this tag's
 * id plus a dot and a fixed segment, so id "x" gives "x.title".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_actionArea constructor(_id:String): Tag(_id) {

    val title by lazy {
        Tag_sky_ui_type_actionArea_title( _id + ".title")
    }
    val body by lazy {
        Tag_sky_ui_type_actionArea_body( _id + ".body")
    }
    val primary_button by lazy {
        Tag_sky_ui_type_actionArea_primaryButton( _id + ".primary_button")
    }
    val secondary_button by lazy {
        Tag_sky_ui_type_actionArea_secondaryButton( _id + ".secondary_button")
    }

}
