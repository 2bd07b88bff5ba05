/*
 * Bundles the core, identity, target and user-profile services into one object and forwards the
 * Adobe lifecycle calls (init, onStart, onStop) to a delegate.
 */
package com.sky.experience.android

import com.sky.experience.android.adobe.Adobe
import com.sky.experience.android.adobe.AdobeBridge
import com.sky.experience.android.core.MobileCore
import com.sky.experience.android.identity.MobileIdentity
import com.sky.experience.android.target.MobileTarget
import com.sky.experience.android.userprofile.MobileUserProfile
import com.sky.experience.core.Core
import com.sky.experience.identity.Identity
import com.sky.experience.target.Target
import com.sky.experience.userprofile.UserProfile

/**
 * Every parameter has a default, so a no-argument constructor wires the mobile implementations,
 * and any one can be passed in to replace them.
 */
class AdobeExperience(
    val core: Core = MobileCore(),
    val identity: Identity = MobileIdentity(),
    val target: Target = MobileTarget(),
    val userProfile: UserProfile = MobileUserProfile(),
    private val adobe: Adobe = AdobeBridge()
) : Adobe by adobe
