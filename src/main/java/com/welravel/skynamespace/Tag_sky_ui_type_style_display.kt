/*
 * A Tag_sky_db_type_boolean subtype with no members, forwarding its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_display(_id: String) : Tag_sky_db_type_boolean(_id)
