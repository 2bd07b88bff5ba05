/*
 * Streams media component data into LiveData for a media view. getLiveData stores the layout
 * weight and returns the shared LiveData. subscribeToData starts the stream that fills it and
 * stamps each item with that weight. The subscription is disposed when the ViewModel is cleared.
 */
package com.welravel.core.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.MediaDtoAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class MediaViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<ComponentData> {

    override var isSubscribed: Boolean = false
    private var componentId: ComponentId? = null
    private var disposable: Disposable? = null
    private var weight: Float? = null
    private val LOG_TAG = MediaViewModel::class.java.simpleName
    private val componentData: MutableLiveData<ComponentData> = MutableLiveData()

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> {

        this.componentId = componentId
        // Kept for subscribeToData; if data arrives before this is set, items get weight 0.
        this.weight = skyLayoutParameters.weight

        return componentData
    }

    override fun subscribeToData(componentId: ComponentId) {
        disposable = componentDataUseCase
            .getFlowable(componentId, MediaDtoAdapter)
            .onDefaultSchedulers()
            .subscribeBy(
                onError = { throwable ->
                    logger.e(
                        LOG_TAG,
                        "failed to get media data error at $this",
                        throwable
                    )
                },
                onNext = {
                    it.layoutWeight = weight ?: 0f
                    componentData.postValue(it)
                    logger.i(
                        LOG_TAG,
                        "success to get media data at $this data :$it"
                    )
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.safeDispose()
    }
}
