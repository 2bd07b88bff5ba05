/*
 * Starting the privacy manager with an app does nothing.
 */
package com.welravel.skynamespace.mock.personalization

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.personalization.PrivacyManager

class MockPrivacyManager : PrivacyManager {
    override fun start(withApp: GardenProtocol) {
    }
}
