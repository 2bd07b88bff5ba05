/*
 * Contract through which a clicked linear layout component is reported.
 */
package com.welravel.core.linear

import com.welravel.business.model.ComponentId

interface EmitEvent {
    fun onComponentClick(componentId: ComponentId)
}
