/*
 * Marks a Tag_sky_ux_type_analytics_error subclass that adds no members and passes its id on
 * unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_app_deepLink_event_error_noUrl(_id: String) : Tag_sky_ux_type_analytics_error(_id) {
}
