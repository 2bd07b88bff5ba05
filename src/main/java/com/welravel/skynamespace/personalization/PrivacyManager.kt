/*
 * Service starter contract whose start receives the GardenProtocol app instance.
 */
package com.welravel.skynamespace.personalization

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.session.ServiceStarter

interface PrivacyManager : ServiceStarter {
    override fun start(app: GardenProtocol)
}
