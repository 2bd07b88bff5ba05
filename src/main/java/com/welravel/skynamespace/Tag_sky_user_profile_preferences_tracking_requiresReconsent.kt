/*
 * Passes its id unchanged to Tag_sky_db_type_boolean and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_preferences_tracking_requiresReconsent internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_boolean(_id) {
}
