/*
 * Childless action tag; its id goes unchanged to Tag_sky_ux_type_analytics_action.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession_event_cancel(_id: String) :
  com.welravel.skynamespace.Tag_sky_ux_type_analytics_action(_id + "")
{

}
