/*
 * Creates PrimaryTileViewModel for Koin; its notification center, component data use case and
 * logger are each resolved from the scope by parameter type.
 */
package com.welravel.myskyapp.di

import com.welravel.core.primary.PrimaryTileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrimaryTileViewModelDefinition : (Scope, DefinitionParameters) -> PrimaryTileViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PrimaryTileViewModel =
        PrimaryTileViewModel(
            notificationCenter = scope.get(),
            componentDataUseCase = scope.get(),
            logger = scope.get()
        )
}
