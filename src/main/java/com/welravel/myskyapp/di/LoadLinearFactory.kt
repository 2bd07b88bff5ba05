/*
 * Builds a LoadLinear instance but returns it typed as LoadData<LoadLinear.Data>, filling its
 * three constructor arguments positionally from the scope by type; the definition parameters are
 * unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.LoadData
import com.welravel.core.linear.LoadLinear
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadLinearFactory : Function2<Scope, DefinitionParameters, LoadData<LoadLinear.Data>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadData<LoadLinear.Data> = LoadLinear(
        scope.get(), scope.get(), scope.get()
    )
}
