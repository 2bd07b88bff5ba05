/*
 * Builds a ListViewModel wired to loadList, sendColumnCount and debouncePostLoadUseCase, each
 * taken from the scope by its parameter type and bound by name; the definition parameters go
 * unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.list.ListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ListViewModelFactory : Function2<Scope, DefinitionParameters, ListViewModel> {
    override fun invoke(scope: Scope, parameters:DefinitionParameters): ListViewModel = ListViewModel(
        loadList = scope.get(),
        sendColumnCount = scope.get(),
        debouncePostLoadUseCase = scope.get()
    )
}
