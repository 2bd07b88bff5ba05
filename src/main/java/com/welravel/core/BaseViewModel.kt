/*
 * Component view model contract whose only required parts are getLiveData and the isSubscribed
 * flag; the subscription and click hooks default to doing nothing.
 */
package com.welravel.core

import androidx.lifecycle.LiveData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId

interface BaseViewModel<D : ComponentData> {

    var isSubscribed: Boolean

    fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<D>

    /**
     * Runs subscribeToData at most once while isSubscribed stays true, so a later call with a
     * different componentId is ignored.
     */
    fun loadData(componentId: ComponentId) {
        if (!isSubscribed) {
            subscribeToData(componentId)
            isSubscribed = true
        }
    }

    /**
     * Empty by default, so loadData only flips isSubscribed unless overridden.
     */
    fun subscribeToData(componentId: ComponentId) {}

    fun onPlainClick(componentId: ComponentId) {}

    fun onComponentClick(componentId: ComponentId) {}

    fun onPrimaryClick(componentId: ComponentId) {}

    fun onSecondaryClick(componentId: ComponentId) {}
}
