/*
 * A Koin factory that builds a StoryResolver from its single argument, looked up by type in the
 * scope. The definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.navigation.resolvers.StoryResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StoryResolverFactory : (Scope, DefinitionParameters) -> StoryResolver {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): StoryResolver {
        return StoryResolver(scope.get())
    }
}
