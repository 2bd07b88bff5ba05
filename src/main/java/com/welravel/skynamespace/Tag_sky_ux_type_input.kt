/*
 * Adds no members; only forwards its id to Tag_sky_ui_input.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_input(_id: String) : Tag_sky_ui_input(_id)
{
  // properties *****************************************************************
}
