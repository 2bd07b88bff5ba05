/*
 * Builds SplashViewModel from six scope lookups: navigation resolver, garden, logger, Firebase
 * online state, connectivity listener and ID token listener.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.viewmodels.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : (Scope, DefinitionParameters) -> SplashViewModel {
    /**
     * Each get() runs when this definition is invoked, so all six types need bindings beforehand.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SplashViewModel =
        SplashViewModel(
            navigationResolver = scope.get(),
            garden = scope.get(),
            logger = scope.get(),
            firebaseOnlineState = scope.get(),
            connectivityListener = scope.get(),
            firebaseIdTokenListener = scope.get()
        )
}
