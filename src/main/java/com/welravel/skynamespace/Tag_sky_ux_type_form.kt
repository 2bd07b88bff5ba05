/*
 * Form tag whose entry child is built on first access, with this id plus ".entry".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_form(_id: String) : Tag_sky_ui_form(_id)
{
  // properties *****************************************************************
  val entry: Tag_sky_ux_type_form_entry by lazy { Tag_sky_ux_type_form_entry(_id + ".entry") }
}
