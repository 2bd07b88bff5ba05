/*
 * Defines the navigation operations a screen can request: progress display, closing screens or the
 * journey, pushing, replacing or adding destinations, opening a browser and showing dialogs. Only
 * showProgress, closeJourney, the Destination form of new, launchBrowser, showDialog and add must
 * be implemented. The other methods default to empty bodies, so an implementation that doesn't
 * override them silently ignores those calls.
 */
package com.welravel.core.navigation.delegate

import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.model.CustomDestination
import com.welravel.core.navigation.model.Destination
import java.io.Serializable

interface Navigator {
    fun showProgress(show: Boolean)

    fun closeCurrent() {}

    fun enableGoingBack() {}

    fun closeJourneyIfGoingBack() {}

    fun closeJourney()

    /**
     * fragmentArgs defaults to null, meaning no extra arguments are passed.
     */
    fun new(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>? = null)

    fun new(destination: CustomDestination) {}

    fun replace(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>? = null) {}

    fun replaceRoot(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>? = null) {}

    fun replaceAllInJourney(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>? = null) {}

    fun launchBrowser(url: String)

    fun showDialog(destination: Destination, componentId: ComponentId)

    /**
     * Unlike the other methods, this one accepts any Map for fragmentArgs rather than requiring a
     * HashMap.
     */
    fun add(destination: Destination, componentId: ComponentId, addToBackStack: Boolean, fragmentArgs: Map<String, Serializable>? = null)
}
