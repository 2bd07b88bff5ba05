/*
 * A plain tag for the not_asked suffix that adds nothing to Tag but its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_profile_marketingPreferences_email_notAsked(_id: String): Tag(_id) {
}
