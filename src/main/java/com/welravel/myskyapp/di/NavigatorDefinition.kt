/*
 * Binds SkyNavigator to SkyNavigationController, giving it the logger and notification center from
 * the scope, so navigation is requested through the core interface.
 */
package com.welravel.myskyapp.di

import com.welravel.core.SkyNavigator
import com.welravel.myskyapp.SkyNavigationController
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NavigatorDefinition : (Scope, DefinitionParameters) -> SkyNavigator {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SkyNavigator =
        SkyNavigationController(
            logger = scope.get(),
            notificationCenter = scope.get()
        )
}
