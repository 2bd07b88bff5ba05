/*
 * Builds a LinearViewModel whose only dependency, linearPresenter, is fetched from the Koin scope
 * by its type; the definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.linear.LinearViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinearViewModelFactory : Function2<Scope, DefinitionParameters, LinearViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LinearViewModel = LinearViewModel(
        linearPresenter = scope.get()
    )
}
