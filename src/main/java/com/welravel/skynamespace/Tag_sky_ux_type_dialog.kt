/*
 * Dialog tag node whose entry child is built lazily, with this id plus ".entry".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_dialog(_id: String) : Tag_sky_ui_dialog_MIXSky_ux_type_ui(_id)
{
  // properties *****************************************************************
  val entry: Tag_sky_ux_type_dialog_entry by lazy { Tag_sky_ux_type_dialog_entry(_id + ".entry") }
}
