/*
 * Groups the identity, user profile, target and core members with an app version string in one
 * read-only interface.
 */
package com.welravel.skynamespace.experience

import com.sky.experience.core.Core
import com.sky.experience.identity.Identity
import com.sky.experience.target.Target
import com.sky.experience.userprofile.UserProfile

interface Experience {
    val identity: Identity
    val userProfile: UserProfile
    val target: Target
    val core: Core
    val appVersion: String
}
