/*
 * Contract for services started against a garden. EventHorizon subscribes its event handler here.
 */
package com.welravel.skynamespace.session

import com.welravel.skynamespace.GardenProtocol

interface ServiceStarter {
    fun start(garden: GardenProtocol)
}
