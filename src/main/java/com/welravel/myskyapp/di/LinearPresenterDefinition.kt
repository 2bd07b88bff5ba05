/*
 * Builds LinearPresenter from a user-interaction event source and a data use case, both looked up
 * in the Koin scope when the definition runs.
 */
package com.welravel.myskyapp.di

import com.welravel.core.linear.LinearPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LinearPresenterDefinition : (Scope, DefinitionParameters) -> LinearPresenter {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        LinearPresenter(linearUserInteractionEvent = scope.get(), dataUseCase = scope.get())
}
