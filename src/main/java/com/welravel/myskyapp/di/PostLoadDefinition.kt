/*
 * Supplies PostLoad as PostGroupLoadUseCase with a notification center and logger from the scope;
 * unlike the debounced variant it takes no internalPost.
 */
package com.welravel.myskyapp.di

import com.welravel.core.analytics.PostGroupLoadUseCase
import com.welravel.core.analytics.PostLoad
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostLoadDefinition : (Scope, DefinitionParameters) -> PostLoad {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PostLoad =
        PostGroupLoadUseCase(
            notificationCenter = scope.get(),
            logger = scope.get()
        )
}
