/*
 * Describes a dialog's four text fields as child tags, each built on first access and keyed by
 * this tag's id, a dot and the field name.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_exitDialog(_id: String) : Tag_sky_db_field(_id) {

    /**
     * For an id "x", title gets id "x.title", and later reads return the same cached instance.
     */
    val title: Tag_sky_catalogue_type_exitDialog_title by lazy {
        Tag_sky_catalogue_type_exitDialog_title("$_id.title")
    }

    val ok_button_title: Tag_sky_catalogue_type_exitDialog_okButtonTitle by lazy {
        Tag_sky_catalogue_type_exitDialog_okButtonTitle("$_id.ok_button_title")
    }

    val cancel_button_title: Tag_sky_catalogue_type_exitDialog_cancelButtonTitle by lazy {
        Tag_sky_catalogue_type_exitDialog_cancelButtonTitle("$_id.cancel_button_title")
    }

    val message: Tag_sky_catalogue_type_exitDialog_message by lazy {
        Tag_sky_catalogue_type_exitDialog_message("$_id.message")
    }
}
