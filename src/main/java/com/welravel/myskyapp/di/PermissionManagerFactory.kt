/*
 * A Koin factory that creates a new PermissionManager with no arguments from the scope and ignores
 * the definition parameters.
 */
package com.welravel.myskyapp.di

import com.welravel.core.permissions.PermissionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PermissionManagerFactory : (Scope, DefinitionParameters) -> PermissionManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PermissionManager {
        return PermissionManager()
    }
}
