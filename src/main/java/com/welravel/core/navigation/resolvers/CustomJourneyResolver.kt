/*
 * Looks up custom destinations by namespace string; its one entry sends the legal licences page
 * namespace to LICENSES.
 */
package com.welravel.core.navigation.resolvers

import com.welravel.core.navigation.model.CustomDestination

object CustomJourneyResolver {
    val customJourneys: Map<String, CustomDestination> = mapOf(
        "sky.ux.legal.licences.page" to CustomDestination.LICENSES
    )
}
