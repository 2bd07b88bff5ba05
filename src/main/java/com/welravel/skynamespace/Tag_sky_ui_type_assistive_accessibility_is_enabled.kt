/*
 * Types the enabled tag through Tag_sky_db_type_boolean and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_assistive_accessibility_is_enabled(_id: String) : Tag_sky_db_type_boolean(_id)
