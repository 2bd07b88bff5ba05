/*
 * Builds a CheckboxViewModel from three dependencies that the scope resolves by each constructor
 * parameter's type, in declaration order; the definition parameters are ignored.
 */
package com.welravel.myskyapp.di

import com.welravel.core.checkbox.CheckboxViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckboxViewModelFactory : Function2<Scope, DefinitionParameters, CheckboxViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckboxViewModel = CheckboxViewModel(
        scope.get(), scope.get(), scope.get()
    )
}
