/*
 * Holds one lazily created email child and, unlike its siblings, extends the base Tag directly.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_profile_marketingPreferences(_id: String): Tag(_id) {

    val email: Tag_sky_user_profile_marketingPreferences_email by lazy {Tag_sky_user_profile_marketingPreferences_email(_id + ".email")}
}
