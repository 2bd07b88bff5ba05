/*
 * Builds a LoadList use case from componentDataUseCase and flatUseCase, both resolved from the
 * scope by type and bound by name; the definition parameters are unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.list.use_cases.LoadList
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadListFactory : Function2<Scope, DefinitionParameters, LoadList> {
    override fun invoke(scope: Scope, parameters:DefinitionParameters): LoadList = LoadList(
        componentDataUseCase = scope.get(),
        flatUseCase = scope.get()
    )
}
