/*
 * Holds the linear layout's live data for the view holder and forwards clicks and clearing to the
 * presenter. The weight given to getLiveData is stored and stamped onto every loaded layout before
 * it is posted. Data that arrives before getLiveData has run gets no stored weight.
 */
package com.welravel.core.linear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel

class LinearViewModel(
    private val linearPresenter: LinearPresenter
) : ViewModel(), BaseViewModel<LoadLinear.Data> {

    /**
     * Live data for linear layout
     */
    private val linearLayoutResult = MutableLiveData<LoadLinear.Data>()

    override var isSubscribed: Boolean = false

    private var weight: Float? = null

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<LoadLinear.Data> {
        weight = skyLayoutParameters.weight
        return linearLayoutResult
    }

    override fun onCleared() {
        super.onCleared()
        linearPresenter.onCleared()
    }

    override fun onComponentClick(componentId: ComponentId) =
        linearPresenter.onComponentClick(componentId)

    override fun subscribeToData(componentId: ComponentId) =
        linearPresenter.start(componentId) { linearLayoutData ->
            linearLayoutData.apply {
                // With no stored weight, the layout weight falls back to 0F.
                layoutData.layoutWeight = weight ?: 0F
            }
            // postValue lets the loader's callback run off the main thread.
            linearLayoutResult.postValue(linearLayoutData)
        }
}
