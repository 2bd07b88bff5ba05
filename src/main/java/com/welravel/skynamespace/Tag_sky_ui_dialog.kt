/*
 * Dialog tag root whose six children are each built lazily on first access, with ids formed by
 * adding a dotted suffix to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_dialog constructor(_id: String) : Tag(_id) {

    // Sub-tags
    val alert: Tag_sky_ui_dialog_alert by lazy { Tag_sky_ui_dialog_alert(_id + ".alert") }
    val confirmation: Tag_sky_ui_dialog_confirmation by lazy { Tag_sky_ui_dialog_confirmation(_id + ".confirmation") }
    val selection: Tag_sky_ui_dialog_selection by lazy { Tag_sky_ui_dialog_selection(_id + ".selection") }
    /**
     * The id suffix uses snake case "action_sheet", while the class name uses actionSheet.
     */
    val action_sheet: Tag_sky_ui_dialog_actionSheet by lazy { Tag_sky_ui_dialog_actionSheet(_id + ".action_sheet") }
    val snackbar: Tag_sky_ui_dialog_snackbar by lazy { Tag_sky_ui_dialog_snackbar(_id + ".snackbar") }
    val type: Tag_sky_ui_dialog_type by lazy { Tag_sky_ui_dialog_type(_id + ".type") }
    
}
