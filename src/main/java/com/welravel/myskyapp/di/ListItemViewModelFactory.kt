/*
 * Builds a ListItemViewModel from four scope lookups bound by name, so logger,
 * componentDataUseCase, flatUseCase and debouncePostLoadUseCase stay correctly wired even if the
 * constructor's parameter order changes; parameters unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.decoratedList.ListItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListItemViewModelFactory : Function2<Scope, DefinitionParameters, ListItemViewModel> {
    override fun invoke(scope: Scope, parameters:DefinitionParameters): ListItemViewModel = ListItemViewModel(
        logger = scope.get(),
        componentDataUseCase = scope.get(),
        flatUseCase = scope.get(),
        debouncePostLoadUseCase = scope.get()
    )
}
