/*
 * Builds a PanelViewModel from a logger together with the componentDataUseCase and flatUseCase use
 * cases, each fetched from the Koin scope by the named parameter's type; the definition parameters
 * are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.panel.PanelViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PanelViewModelFactory : Function2<Scope, DefinitionParameters, PanelViewModel> {
    // The logger is resolved before the use cases.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PanelViewModel = PanelViewModel(
        logger = scope.get(),
        componentDataUseCase = scope.get(),
        flatUseCase = scope.get()
    )
}
