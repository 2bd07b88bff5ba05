/*
 * Adds no members; only forwards its id to Tag_sky_ux_type_task.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_form_entry(_id: String) : Tag_sky_ux_type_task(_id)
{
  // properties *****************************************************************
}
