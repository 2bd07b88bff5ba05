package com.welravel.myskyapp.di

import com.welravel.myskyapp.hub.DialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Named arguments keep notificationCenter and logger bound correctly even if the
 * DialogViewModel parameter order changes.
 */
internal object DialogViewModelFactory : Function2<Scope, DefinitionParameters, DialogViewModel> {
    override fun invoke(scope: Scope, parameters:DefinitionParameters): DialogViewModel = DialogViewModel(
        flatIdUseCase = scope.get(),
        notificationCenter = scope.get(),
        logger = scope.get()
    )
}
