/*
 * Koin definition function that returns a new MessageCenterPushActionImp on every call, so whether
 * the instance is shared depends on how it is registered.
 */
package com.welravel.myskyapp.di

import com.welravel.messagingservice.action.MessageCenterPushAction
import com.welravel.messagingservice.action.MessageCenterPushActionImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MessageCenterPushActionDefinition : Function2<Scope, DefinitionParameters, MessageCenterPushAction> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MessageCenterPushAction = MessageCenterPushActionImp()
}
