/*
 * Koin definition function that builds an AirshipAppState from the GardenProtocol, SkyLogger and
 * MessagingService already registered in the resolving scope, ignoring any definition parameters.
 */
package com.welravel.myskyapp.di

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.messagingservice.MessagingService
import com.welravel.skynamespace.GardenProtocol
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AirshipAppStateDefinition : Function2<Scope, DefinitionParameters, AirshipAppState> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = AirshipAppState(
        scope.get<GardenProtocol>(),
        scope.get<SkyLogger>(),
        scope.get<MessagingService>()
    )
}
