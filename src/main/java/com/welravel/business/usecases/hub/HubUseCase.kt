/*
 * Contract for streaming the hub configurations of a component as a Flowable.
 */
package com.welravel.business.usecases.hub

import com.welravel.business.model.ComponentId
import io.reactivex.rxjava3.core.Flowable

interface HubUseCase {
	fun fetchHubConfiguration(componentId: ComponentId): Flowable<List<HubConfiguration>>
}
