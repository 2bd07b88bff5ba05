/*
 * Builds a DecoratedListViewModel from four scope lookups passed positionally, so each one is
 * resolved by the type of the matching constructor parameter; the definition parameters are
 * unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.decoratedList.DecoratedListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DecoratedListViewModelFactory : Function2<Scope, DefinitionParameters, DecoratedListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DecoratedListViewModel = DecoratedListViewModel(
        scope.get(), scope.get(), scope.get(), scope.get()
    )
}
