/*
 * A Koin factory that supplies a fixed map from navigation destinations to Activity classes: HUB
 * goes to HubActivity and SIGN_IN goes to AppEntryActivity.
 */
package com.welravel.myskyapp.di

import android.app.Activity
import com.welravel.core.navigation.model.Destination
import com.welravel.myskyapp.AppEntryActivity
import com.welravel.myskyapp.hub.HubActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DestinationActivityMapFactory : (Scope, DefinitionParameters) -> Map<Destination, Class<out Activity>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Map<Destination, Class<out Activity>> {
        // mapOf builds a read-only map, so calling get with any other Destination returns null.
        return mapOf(
            Destination.HUB to HubActivity::class.java,
            Destination.SIGN_IN to AppEntryActivity::class.java
        )
    }
}
