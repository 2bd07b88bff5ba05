/*
 * Holds two lazily built child tags whose ids extend this tag's id, so an event id "e" yields
 * children "e.error" and "e.cancel".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession_event(_id: String) :
  com.welravel.skynamespace.tag.Tag(_id + "")
{
  val error: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_error by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_error("${_id}.error")
  }

  val cancel: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_cancel by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_cancel("${_id}.cancel")
  }
}
