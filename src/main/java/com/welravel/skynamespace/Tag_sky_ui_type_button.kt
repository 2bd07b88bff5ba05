/*
 * Exposes the four button variants as child tags, each built on first access with an id formed by
 * suffixing this tag's id.
 */
package com.welravel.skynamespace

/**
 * **Tag Root:**
 * sky.ui.type.button
 */
open class Tag_sky_ui_type_button(_id: String) :
    Tag_sky_db_field(_id) {

    /**
     * For id "a.b", this yields a child with id "a.b.primary".
     */
    val primary: Tag_sky_ui_type_button_primary by lazy { Tag_sky_ui_type_button_primary("$_id.primary") }
    val secondary: Tag_sky_ui_type_button_secondary by lazy { Tag_sky_ui_type_button_secondary("$_id.secondary") }
    val plain: Tag_sky_ui_type_button_plain by lazy { Tag_sky_ui_type_button_plain("$_id.plain") }
    val icon: Tag_sky_ui_type_button_icon by lazy { Tag_sky_ui_type_button_icon("$_id.icon") }

}
