/*
 * Provides DebouncePostLoad as DebouncePostGroupLoadUseCase, wiring notification center,
 * internalPost and logger from the scope.
 */
package com.welravel.myskyapp.di

import com.welravel.core.analytics.DebouncePostGroupLoadUseCase
import com.welravel.core.analytics.DebouncePostLoad
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DebouncePostLoadDefinition : (Scope, DefinitionParameters) -> DebouncePostLoad {
    /**
     * Unlike PostGroupLoadUseCase, this implementation also needs internalPost from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DebouncePostLoad =
        DebouncePostGroupLoadUseCase(
            notificationCenter = scope.get(),
            internalPost = scope.get(),
            logger = scope.get()
        )
}
