/*
 * Koin definition function that returns a MainFlatUseCase backed by the scope's
 * DataStreamRepository, exposed only through the FlatUseCase interface.
 */
package com.welravel.myskyapp.di

import com.welravel.business.DataStreamRepository
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.MainFlatUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FlatUseCaseDefinition : Function2<Scope, DefinitionParameters, FlatUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FlatUseCase = MainFlatUseCase(
        scope.get<DataStreamRepository>()
    )
}
