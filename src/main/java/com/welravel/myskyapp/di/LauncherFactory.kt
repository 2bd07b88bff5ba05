/*
 * A Koin factory that returns the LauncherHelper object itself as the Launcher instead of creating
 * one, so every request gets the same instance.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.listeners.Launcher
import com.welravel.myskyapp.listeners.LauncherHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LauncherFactory : (Scope, DefinitionParameters) -> Launcher {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Launcher {
        return LauncherHelper
    }
}
