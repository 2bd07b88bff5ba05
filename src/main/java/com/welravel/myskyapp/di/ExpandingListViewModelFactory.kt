/*
 * A Koin factory that builds an ExpandingListViewModel from two arguments, each looked up by type
 * in the scope. The definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.expandingList.ExpandingListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpandingListViewModelFactory : (Scope, DefinitionParameters) -> ExpandingListViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ExpandingListViewModel {
        return ExpandingListViewModel(scope.get(), scope.get())
    }
}
