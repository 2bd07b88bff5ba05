/*
 * Leaf tag for the opted-out value, with no children; it hands its id to Tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_type_consent_optedOut internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
}
