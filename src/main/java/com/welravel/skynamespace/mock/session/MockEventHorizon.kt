/*
 * Service starter whose start call accepts the garden and does nothing.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.session.ServiceStarter

class MockEventHorizon : ServiceStarter {
    override fun start(garden: GardenProtocol) {
        // Do nothing
    }
}
