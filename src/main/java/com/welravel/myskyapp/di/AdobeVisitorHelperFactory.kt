/*
 * Builds an AdobeVisitorHelper for Koin, getting its first argument by type from the scope and its
 * second from the analytics of the scope's Garden.
 */
package com.welravel.myskyapp.di

import com.welravel.core.webview.AdobeVisitorHelper
import com.welravel.skynamespace.Garden
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AdobeVisitorHelperFactory : (Scope, DefinitionParameters) -> AdobeVisitorHelper {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AdobeVisitorHelper {
        val garden: Garden<*, *> = scope.get()
        return AdobeVisitorHelper(scope.get(), garden.analytics)
    }
}
