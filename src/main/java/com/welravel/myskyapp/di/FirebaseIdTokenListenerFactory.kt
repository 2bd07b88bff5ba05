/*
 * A Koin factory that builds a FirebaseIdTokenListener from two arguments looked up by type in the
 * scope. The lookup throws if either has no definition.
 */
package com.welravel.myskyapp.di

import com.welravel.core.firebase.FirebaseIdTokenListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseIdTokenListenerFactory : (Scope, DefinitionParameters) -> FirebaseIdTokenListener {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseIdTokenListener {
        return FirebaseIdTokenListener(scope.get(), scope.get())
    }
}
