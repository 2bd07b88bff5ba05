/*
 * Contract for subscribing to a component's data and releasing it.
 */
package com.welravel.core

import com.welravel.business.model.ComponentId

interface LoadData<D> {
    fun subscribe(componentId: ComponentId, onSuccess: (D) -> Unit)
    fun tearDown()
}
