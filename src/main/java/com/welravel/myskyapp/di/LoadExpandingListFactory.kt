/*
 * Builds a LoadExpandingList use case from three dependencies resolved out of the Koin scope by
 * type, combined with two list-shaping helpers that are passed in directly.
 */
package com.welravel.myskyapp.di

import com.welravel.core.expandingList.use_cases.AddHeaderTileToEndOfList
import com.welravel.core.expandingList.use_cases.LoadExpandingList
import com.welravel.core.expandingList.use_cases.TakeSubsetOfListAndAddHeaderToEnd
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadExpandingListFactory : Function2<Scope, DefinitionParameters, LoadExpandingList> {
    /**
     * AddHeaderTileToEndOfList and TakeSubsetOfListAndAddHeaderToEnd are referenced directly
     * rather than looked up, so the scope never has to provide them.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoadExpandingList = LoadExpandingList(
        componentDataUseCase = scope.get(),
        flatUseCase = scope.get(),
        addHeaderTileToEndOfList = AddHeaderTileToEndOfList,
        takeSubsetOfListAndAddHeaderToEnd = TakeSubsetOfListAndAddHeaderToEnd,
        debouncePostLoadUseCase = scope.get()
    )
}
