/*
 * Groups four settings child tags: accessibility, permission, display and type. Each id is this
 * tag's id plus a dotted suffix, and each child is built lazily on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_settings(_id: String) : Tag(_id) {

    val accessibility by lazy { Tag_sky_ui_device_settings_accessibility(_id = "$_id.accessibility") }
    val permission by lazy { Tag_sky_ui_device_settings_permission(_id = "$_id.permission") }
    val display by lazy { Tag_sky_ui_device_settings_display(_id = "$_id.display") }
    /**
     * The "type" suffix keeps this child's id distinct from its siblings, for example "s.type"
     * against "s.display".
     */
    val type by lazy { Tag_sky_ui_device_settings_type(_id = "$_id.type") }
}
