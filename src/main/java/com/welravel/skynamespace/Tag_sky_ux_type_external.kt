/*
 * Story tag with two lazily built children, dialog and url, whose ids append ".dialog" and ".url"
 * to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_external(_id: String) : Tag_sky_ux_type_story(_id)
{
  // properties *****************************************************************
  val dialog: Tag_sky_ux_type_external_dialog by lazy { Tag_sky_ux_type_external_dialog(_id + ".dialog") }
  val url: Tag_sky_ux_type_external_url by lazy { Tag_sky_ux_type_external_url(_id + ".url") }
}
