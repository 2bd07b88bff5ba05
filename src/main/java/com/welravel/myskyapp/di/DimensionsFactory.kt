/*
 * Builds the app's Dimensions from the Application's resources. As a side effect, it stores the
 * same provider in DimensionsHolder so it can also be reached outside Koin.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.DimensionsProvider
import com.welravel.myskyapp.dataTransferObjects.dimens.Dimensions
import com.welravel.myskyapp.dataTransferObjects.dimens.DimensionsHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DimensionsFactory : (Scope, DefinitionParameters) -> Dimensions {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): Dimensions {
        val resources = scope.androidApplication().resources
        val dimensionsProvider = DimensionsProvider(resources)

        // Also make the provider reachable through the global holder
        DimensionsHolder.instance = dimensionsProvider

        // The returned object is the instance just put in the holder. Code that reads the holder
        // before this factory runs will not see it, and each run replaces the holder's instance.
        return dimensionsProvider
    }
}
