/*
 * Groups the tags under an authentication session: each child is created on first read with this
 * tag's id plus a dot and the child name, and the event child carries its own nested tags.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession(_id: String) :
  com.welravel.skynamespace.tag.Tag(_id + "")
{
  val url: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_url by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_url("${_id}.url")
  }

  /**
   * The id segment is "redirect_url" with an underscore, unlike the class name, so a parent "s"
   * gives "s.redirect_url".
   */
  val redirect_url: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_redirectUrl by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_redirectUrl("${_id}.redirect_url")
  }

  val client_id: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_clientId by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_clientId("${_id}.client_id")
  }

  val event: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event("${_id}.event")
  }
}
