/*
 * Provides FirebaseOnlineState as ReflectionFirebaseOnlineState, passing it one dependency
 * resolved from the Koin scope, so consumers depend only on the interface.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.viewmodels.FirebaseOnlineState
import com.welravel.myskyapp.viewmodels.ReflectionFirebaseOnlineState
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseOnlineStateDefinition : (Scope, DefinitionParameters) -> FirebaseOnlineState {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FirebaseOnlineState =
        ReflectionFirebaseOnlineState(scope.get())
}
