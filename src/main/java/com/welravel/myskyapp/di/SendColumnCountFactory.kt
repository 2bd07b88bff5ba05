/*
 * Builds a SendColumnCount whose single dependency, garden, is resolved from the Koin scope by its
 * type; the definition parameters are not used.
 */
package com.welravel.myskyapp.di

import com.welravel.core.list.use_cases.SendColumnCount
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendColumnCountFactory : Function2<Scope, DefinitionParameters, SendColumnCount> {
    override fun invoke(scope: Scope, parameters:DefinitionParameters): SendColumnCount = SendColumnCount(
        garden = scope.get()
    )
}
