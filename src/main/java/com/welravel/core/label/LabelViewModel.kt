/*
 * Supplies label content for LabelViewHolder. getLiveData records the id and returns the single
 * shared LiveData, and subscribeToData streams ComponentData for an id through LabelDtoAdapter
 * into it, logging each success or error. The Rx subscription is kept so that onCleared can
 * dispose of it.
 */
package com.welravel.core.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.LabelDtoAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class LabelViewModel constructor(
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<ComponentData> {

    private val LOG_TAG = LabelViewModel::class.java.simpleName
    private var disposable: Disposable? = null
    private val componentData: MutableLiveData<ComponentData> = MutableLiveData()
    private lateinit var componentId: ComponentId
    override var isSubscribed = false

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> {
        // This only stores the id and starts no loading, so the returned LiveData stays empty
        // until subscribeToData is called.
        this.componentId = componentId
        return componentData
    }

    override fun subscribeToData(componentId: ComponentId) {
        // Values are handed on with postValue, which accepts calls from any thread but may deliver
        // only the latest of several quick posts. An error ends the stream once it is logged.
        componentDataUseCase.getFlowable(componentId, LabelDtoAdapter)
            .onDefaultSchedulers()
            .subscribeBy(onError = { error ->
                logger.e(
                    LOG_TAG,
                    "failed to get label data error at $this",
                    error
                )
            }, onNext = {
                componentData.postValue(it)
                logger.i(
                    LOG_TAG,
                    "success to get label data at $this data :$it"
                )
            }).also { result -> disposable = result }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing of the saved subscription stops further posts after the view model is cleared.
        disposable?.safeDispose()
    }
}
