/*
 * Supplies hero tile data as LiveData. getLiveData records the component id and returns the single
 * componentData instance. subscribeToData starts an Rx stream from ComponentDataUseCase, maps it
 * with HeroDtoMapper and posts each value into that LiveData. Observers attached before the
 * subscription starts see nothing until the first value arrives. The subscription is kept until
 * the ViewModel is cleared.
 */
package com.welravel.core.hero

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
import com.welravel.myskyapp.dataTransferObjects.adapters.HeroDtoMapper
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class HeroViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val logger: SkyLogger,
) : ViewModel(), BaseViewModel<ComponentData> {

    private val LOG_TAG = HeroViewModel::class.java.simpleName
    /**
     * This instance is created once and returned by every getLiveData call, so all observers share
     * one stream of values.
     */
    private val componentData = MutableLiveData<ComponentData>()
    override var isSubscribed = false

    private var componentId: ComponentId? = null
    private var componentIdForDestination: ComponentId? = null
    /**
     * Holds the subscription made by subscribeToData so that onCleared can dispose it.
     */
    private var disposable: Disposable? = null

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<ComponentData> {
        this.componentId = componentId
        return componentData
    }

    override fun onCleared() {
        super.onCleared()
        // The safe call skips disposal when subscribeToData was never called.
        disposable?.safeDispose()
    }

    override fun onComponentClick(componentId: ComponentId) {
        // Clicks on the hero tile trigger no action
    }

    override fun subscribeToData(componentId: ComponentId) {
        this.componentIdForDestination = componentId.copy()

        disposable = componentDataUseCase
            .getFlowable(componentId, HeroDtoMapper)
            .onDefaultSchedulers()
            .subscribeBy(
                onNext = {
                    componentData.postValue(it)
                    logger.i(LOG_TAG, "success to get label data at $this data :$it")
                },
                onError = {
                    logger.e(LOG_TAG, "failed to get label data error at $this", it)
                }
            )
    }
}
