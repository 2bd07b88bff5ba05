/*
 * Binds EmitEvent to LinearEventEmitter, whose single constructor argument is resolved from the
 * Koin scope by its declared parameter type.
 */
package com.welravel.myskyapp.di

import com.welravel.core.linear.EmitEvent
import com.welravel.core.linear.LinearEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmitEventDefinition : (Scope, DefinitionParameters) -> EmitEvent {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): EmitEvent =
        LinearEventEmitter(scope.get())
}
