/*
 * Action tag with one lazily built child, whose id is this tag's id followed by ".code".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession_event_error(_id: String) :
  com.welravel.skynamespace.Tag_sky_ux_type_analytics_action(_id + "")
{
  val code: com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_error_code by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_authenticationSession_event_error_code("${_id}.code")
  }
}
