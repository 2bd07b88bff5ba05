/*
 * Inherits the consent tag's opted_in, opted_out and unknown children, which are placed under its
 * own id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_adobe_analytics internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_user_profile_preferences_tracking_type_consent(_id) {
}
