/*
 * Adds no members; inherits the lazily built entry child of Tag_sky_ux_type_dialog.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_external_dialog(_id: String) : Tag_sky_ux_type_dialog(_id)
{
  // properties *****************************************************************
}
