/*
 * Creates MiniTileViewModel with the same three scope lookups as the content and primary tile
 * models: notification center, component data use case and logger.
 */
package com.welravel.myskyapp.di

import com.welravel.core.mini.MiniTileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MiniTileViewModelDefinition : (Scope, DefinitionParameters) -> MiniTileViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MiniTileViewModel =
        MiniTileViewModel(
            notificationCenter = scope.get(),
            componentDataUseCase = scope.get(),
            logger = scope.get()
        )
}
