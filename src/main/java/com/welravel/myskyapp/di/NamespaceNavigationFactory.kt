/*
 * A Koin factory that provides NamespaceNavigation as a NamespaceNavigationResolver. It is built
 * from six scope lookups plus the Android Application.
 */
package com.welravel.myskyapp.di

import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.core.navigation.resolvers.NamespaceNavigationResolver
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NamespaceNavigationFactory : (Scope, DefinitionParameters) -> NamespaceNavigation {
    override fun invoke(scope: Scope, params: DefinitionParameters): NamespaceNavigation {
        // Each scope.get() takes its type from the constructor parameter in that position. Only
        // the fourth argument, the Application, is fixed to its slot here.
        return NamespaceNavigationResolver(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
