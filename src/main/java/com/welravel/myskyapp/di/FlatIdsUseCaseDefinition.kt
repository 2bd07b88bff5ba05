/*
 * Constructs FlatIdsUseCase around a flatUseCase from the Koin scope; the inferred return type is
 * the concrete class.
 */
package com.welravel.myskyapp.di

import com.welravel.business.flattener.FlatIdsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlatIdsUseCaseDefinition : (Scope, DefinitionParameters) -> FlatIdsUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        FlatIdsUseCase(flatUseCase = scope.get())
}
