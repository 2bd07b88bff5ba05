/*
 * Types the label tag through Tag_sky_db_type_string and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_assistive_accessibility_label(_id: String) : Tag_sky_db_type_string(_id)
