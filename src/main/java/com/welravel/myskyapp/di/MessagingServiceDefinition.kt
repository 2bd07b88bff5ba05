/*
 * Koin definition function that creates a new MessageServiceImp on each call, ignoring scope and
 * parameters.
 */
package com.welravel.myskyapp.di

import com.welravel.messagingservice.MessageServiceImp
import com.welravel.messagingservice.MessagingService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessagingServiceDefinition : Function2<Scope, DefinitionParameters, MessagingService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MessagingService = MessageServiceImp()
}
