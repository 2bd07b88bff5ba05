/*
 * A Koin factory that builds a DialogResolver from its single argument, looked up by type in the
 * scope. The definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.navigation.resolvers.DialogResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DialogResolverFactory : (Scope, DefinitionParameters) -> DialogResolver {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DialogResolver {
        return DialogResolver(scope.get())
    }
}
