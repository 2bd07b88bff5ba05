/*
 * Builds a CarouselViewModel for Koin by passing four scope.get() calls positionally, so each is
 * resolved by the type of its matching constructor parameter; the definition parameters are
 * unused.
 */
package com.welravel.myskyapp.di

import com.welravel.core.carousel.CarouselViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CarouselViewModelFactory : Function2<Scope, DefinitionParameters, CarouselViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CarouselViewModel = CarouselViewModel(
        scope.get(), scope.get(), scope.get(), scope.get()
    )
}
