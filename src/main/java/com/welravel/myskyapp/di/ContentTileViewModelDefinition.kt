/*
 * Creates ContentTileViewModel for Koin, filling its notification center, component data use case
 * and logger from the scope; a missing binding for any of them fails when get() runs.
 */
package com.welravel.myskyapp.di

import com.welravel.core.content.ContentTileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContentTileViewModelDefinition : (Scope, DefinitionParameters) -> ContentTileViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ContentTileViewModel =
        ContentTileViewModel(
            notificationCenter = scope.get(),
            componentDataUseCase = scope.get(),
            logger = scope.get()
        )
}
