/*
 * Supplies the CheckboxUseCaseInterface binding by constructing CheckboxUseCase around a
 * componentDataUseCase taken from the Koin scope.
 */
package com.welravel.myskyapp.di

import com.welravel.core.checkbox.CheckboxUseCase
import com.welravel.core.checkbox.CheckboxUseCaseInterface
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckboxUseCaseDefinition : (Scope, DefinitionParameters) -> CheckboxUseCaseInterface {
    /**
     * The declared return type makes the definition produce the interface type, not the concrete
     * class.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckboxUseCaseInterface =
        CheckboxUseCase(
            componentDataUseCase = scope.get()
        )
}
