/*
 * A Koin factory that builds a ConnectivityListener around the Android Application held by the
 * Koin context.
 */
package com.welravel.myskyapp.di

import com.welravel.core.network.ConnectivityListener
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectivityListenerFactory : (Scope, DefinitionParameters) -> ConnectivityListener {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectivityListener {
        // androidApplication() throws if Koin was started without an Android context.
        return ConnectivityListener(scope.androidApplication())
    }
}
