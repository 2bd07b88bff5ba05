package com.welravel.core.text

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
import com.welravel.myskyapp.dataTransferObjects.adapters.TextDtoAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Maps a sky.ui.type.text component through TextDtoAdapter into SkyTextViewData.
 */
class TextViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<ComponentData> {

    private val LOG_TAG = TextViewModel::class.java.simpleName
    private var disposable: Disposable? = null
    private val componentData: MutableLiveData<ComponentData> = MutableLiveData()
    override var isSubscribed = false

    /**
     * The same LiveData whatever id or parameters; it holds only the latest subscribed component.
     */
    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> = componentData

    override fun subscribeToData(componentId: ComponentId) {
        disposable?.safeDispose()
        // The earlier subscription is dropped first, so resubscribing never doubles updates.
        // postValue works from any thread, and values posted before the main thread runs collapse
        // into the last.
        disposable = componentDataUseCase.getFlowable(componentId, TextDtoAdapter)
            .onDefaultSchedulers()
            .subscribeBy(
                onError = { error -> logger.e(LOG_TAG, "failed to get text data at $this", error) },
                onNext = { componentData.postValue(it) }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops updates once the view model is gone.
        disposable?.safeDispose()
    }
}
