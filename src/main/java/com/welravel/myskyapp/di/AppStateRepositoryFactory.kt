/*
 * A Koin factory that builds an AppStateRepository from six arguments. Each scope.get() takes its
 * type from the constructor parameter in that position, and the definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.appstate.AppStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppStateRepositoryFactory : (Scope, DefinitionParameters) -> AppStateRepository {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AppStateRepository {
        return AppStateRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
