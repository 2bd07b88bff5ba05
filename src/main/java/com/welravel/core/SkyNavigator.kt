package com.welravel.core

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.welravel.business.model.ComponentId
import com.welravel.business.model.SkyDestination
import com.welravel.core.navigation.model.Destination

/**
 * Routes to a SkyDestination, optionally with a child destination and arguments.
 */
interface SkyNavigator {
    /**
     * Use this to navigate using [navController] use the [componentId] to identify parent data for use in your view.
     * [childDestination] is the optional child destination within [destination].
     * [navOptions] are predefined built [NavOptions].
     * [bundle] An optional bundle to send to the destination.
     */
    fun navigate(
        context: Context? = null,
        navController: NavController? = null,
        destination: SkyDestination,
        childDestination: Destination? = null,
        componentId: ComponentId? = null,
        navOptions: NavOptions? = null,
        bundle: Bundle = Bundle()
    )

    /**
     * Form for callers that already hold a NavController and a built bundle; navOptions may be
     * null.
     */
    fun navigate(
        navController: NavController,
        bundle: Bundle,
        skyDestination: SkyDestination,
        navOptions: NavOptions?
    )
}
