/*
 * Stores the latest user attributes in a public map for tests to check.
 */
package com.welravel.skynamespace.mock.personalization

import com.sky.experience.userprofile.UserProfile

class MockUserProfile : UserProfile {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    override fun updateUserAttributes(attributes: Map<String, Any>) {
        // Clearing first makes each update replace the map: {a=1} then {b=2} leaves only b=2.
        this.attributes.clear()
        this.attributes.putAll(attributes)
    }
}
