/*
 * Subclasses Tag_sky_ui_type_tab unchanged and inherits its lazily created bar child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_tab_MIXSky_db_field(_id: String): Tag_sky_ui_type_tab(_id)
