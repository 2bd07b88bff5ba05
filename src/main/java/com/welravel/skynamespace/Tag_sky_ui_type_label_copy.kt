/*
 * Groups the is and value children, each built lazily once with the parent id plus a suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_copy(_id: String) : Tag(_id) {

    /**
     * Backticks are needed because is is a Kotlin keyword.
     */
    val `is`: Tag_sky_ui_type_label_copy_is by lazy {
        Tag_sky_ui_type_label_copy_is("$_id.is")
    }

    val value: Tag_sky_ui_type_label_copy_value by lazy {
        Tag_sky_ui_type_label_copy_value("$_id.value")
    }

}
