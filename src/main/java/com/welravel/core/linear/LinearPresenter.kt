/*
 * Pass-through from the view model: clicks go to the event emitter, start subscribes the loader
 * with the success callback, and onCleared tears that subscription down.
 */
package com.welravel.core.linear

import com.welravel.business.model.ComponentId
import com.welravel.core.LoadData

class LinearPresenter(
    private val linearUserInteractionEvent: EmitEvent,
    private val dataUseCase: LoadData<LoadLinear.Data>
) {

    fun onCleared() = dataUseCase.tearDown()

    fun onComponentClick(componentId: ComponentId) =
        linearUserInteractionEvent.onComponentClick(componentId)

    fun start(componentId: ComponentId, onSuccess: ((LoadLinear.Data) -> Unit)) =
        dataUseCase.subscribe(componentId, onSuccess)
}
