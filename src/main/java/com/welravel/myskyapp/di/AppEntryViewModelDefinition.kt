/*
 * Builds AppEntryViewModel for Koin, resolving signInRepository and skyFirestore from the calling
 * scope by each constructor parameter's type.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyapp.viewmodels.AppEntryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppEntryViewModelDefinition : (Scope, DefinitionParameters) -> AppEntryViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        AppEntryViewModel(
            signInRepository = scope.get(),
            skyFirestore = scope.get()
        )
}
