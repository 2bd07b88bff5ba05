/*
 * Accepts action tracking, state tracking and privacy status calls and discards them, recording
 * nothing for tests to read.
 */
package com.welravel.skynamespace.mock.personalization

import com.sky.experience.core.Core
import com.sky.experience.core.MobilePrivacyStatus

class MockCore : Core {
    override fun trackAction(action: String, contextData: Map<String, String>) {
    }

    override fun trackState(state: String, contextData: Map<String, String>) {
    }

    override fun setPrivacyStatus(privacyStatus: MobilePrivacyStatus) {

    }
}
