/*
 * Leaf tag for the unknown value; it holds no children and passes its id to Tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_type_consent_unknown internal constructor(_id: kotlin.String) : com.welravel.skynamespace.tag.Tag(_id) {
}
