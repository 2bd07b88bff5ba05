/*
 * Creates HubViewModel for Koin, resolving its sole dependency, signInRepository, from the active
 * scope by parameter type.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.hub.HubViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HubViewModelDefinition : (Scope, DefinitionParameters) -> HubViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        HubViewModel(
            signInRepository = scope.get()
        )
}
