/*
 * Supplies divider data to a view holder through one LiveData. getLiveData stores the component id
 * and layout parameters and returns that LiveData. subscribeToData then streams the component's
 * data from ComponentDataUseCase, converted by DividerDtoAdapter. Each emission is copied with the
 * stored layout parameters, so a subscribeToData call made before getLiveData attaches the default
 * SkyLayoutParameters. The subscription is held until the ViewModel is cleared.
 */
package com.welravel.core.divider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.divider.DividerData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.DividerDtoAdapter
import io.reactivex.rxjava3.disposables.Disposable

class DividerViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) :
    ViewModel(),
    BaseViewModel<ComponentData> {
    override var isSubscribed = false
    private var componentId: ComponentId? = null
    private val LOG_TAG = DividerViewModel::class.java.simpleName

    /**
     * The same instance is returned by every getLiveData call, so all observers share the latest
     * posted value.
     */
    private val componentData = MutableLiveData<ComponentData>()
    private var disposable: Disposable? = null
    var skyLayoutParameters =
        SkyLayoutParameters()

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> {
        this.skyLayoutParameters = skyLayoutParameters
        this.componentId = componentId
        return componentData
    }

    override fun subscribeToData(componentId: ComponentId) {
        disposable =
            componentDataUseCase
                .getFlowable(componentId, DividerDtoAdapter)
                .onDefaultSchedulers()
                .subscribe({ data ->
                    componentData.postValue(data.copy(skyLayoutParameters = skyLayoutParameters))
                    logger.i(
                        LOG_TAG,
                        "success to get divider data at $this data :$data"
                    )
                }) { throwable ->
                    logger.e(
                        LOG_TAG,
                        "failed to get divider data error at $this",
                        throwable
                    )
                }
    }

    /**
     * Disposing here stops the flowable from posting into componentData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.safeDispose()
    }
}
