/*
 * Makes an analytics action a kind of analytics event without adding members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_action(_id: String) : Tag_sky_ux_type_analytics_event(_id)
