/*
 * Supplies a DateProvider by constructing a new DateProviderImp on every call, reading nothing
 * from the scope or the definition parameters.
 */
package com.welravel.myskyapp.di

import com.welravel.myskyauthandroid.DateProvider
import com.welravel.myskyauthandroid.DateProviderImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DateProviderFactory : Function2<Scope, DefinitionParameters, DateProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DateProvider = DateProviderImp()
}
