/*
 * Bundles a mock core, identity, target and user profile by default; each can be replaced through
 * the constructor, for example to keep a MockTarget for inspection.
 */
package com.welravel.skynamespace.mock.personalization

import com.welravel.skynamespace.experience.Experience
import com.sky.experience.core.Core
import com.sky.experience.identity.Identity
import com.sky.experience.target.Target
import com.sky.experience.userprofile.UserProfile

class MockExperience(
    override val core: Core = MockCore(),
    override val identity: Identity = MockIdentity(),
    override val target: Target = MockTarget(),
    override val userProfile: UserProfile = MockUserProfile(),
    override val appVersion: String = "7.6.0"
) : Experience
