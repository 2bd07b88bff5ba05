/*
 * A Koin factory that builds an AppStateHandler from four arguments, each looked up by type in the
 * scope. The definition parameters are unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.appstate.AppStateHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppStateHandlerFactory : (Scope, DefinitionParameters) -> AppStateHandler {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AppStateHandler {
        return AppStateHandler(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
