/*
 * Streams carousel content for one component into a LiveData. getLiveData stores the component id
 * and layout parameters and returns the LiveData. subscribeToData then starts a single
 * subscription that pairs the component's carousel data with the ids of its recyclable children.
 * Each new pair is posted to the LiveData and its ids are passed to the debounced post-load use
 * case. getLiveData must be called first because loading reads the stored id, and onCleared ends
 * the stream and tears the use case down.
 */
package com.welravel.core.carousel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.CarouselDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.GroupIds
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.CarouselDtoAdapter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class CarouselViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val debouncePostLoadUseCase: DebouncePostLoad,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<CarouselResult> {

    /**
     * Only getLiveData sets this; while it is still null, loadCarouselData logs an error and
     * subscribes to nothing.
     */
    private var componentId: ComponentId? = null
    /**
     * Once true, later subscribeToData calls do nothing, so at most one load subscription exists.
     */
    override var isSubscribed = false
    private val result = MutableLiveData<CarouselResult>()
    /**
     * Owns the load subscription so that onCleared can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    var skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters()

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<CarouselResult> {
        this.componentId = componentId
        this.skyLayoutParameters = skyLayoutParameters
        return result
    }

    override fun loadData(componentId: ComponentId) {
        super.loadData(componentId)
    }

    override fun onCleared() {
        // Disposing first stops emissions, so onNext cannot post to the use case after it has been
        // torn down.
        compositeDisposable.safeDispose()
        debouncePostLoadUseCase.tearDown()
        super.onCleared()
    }

    override fun onComponentClick(componentId: ComponentId) {
        super.onComponentClick(componentId)
    }

    override fun onPlainClick(componentId: ComponentId) {
        super.onPlainClick(componentId)
    }

    override fun onPrimaryClick(componentId: ComponentId) {
        super.onPrimaryClick(componentId)
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        super.onSecondaryClick(componentId)
    }

    /**
     * The argument is not read; loading uses the id stored by getLiveData.
     */
    override fun subscribeToData(componentId: ComponentId) {
        if (!isSubscribed) {
            loadCarouselData()
            isSubscribed = true
        }
    }

    private fun loadCarouselData() {
        // combineLatest emits nothing until both streams have produced a value, then emits on each
        // later value from either. For example, new carousel data paired with the last child id
        // list yields a new result. distinctUntilChanged drops a result equal to the previous one,
        // so identical pairs neither repost the LiveData nor post to the debounce use case again.
        componentId?.let { componentId ->
            Flowable.combineLatest(
                componentDataUseCase.getFlowable(
                    componentId,
                    CarouselDtoAdapter
                ),
                flatUseCase.getStreamFilter(
                    componentId,
                    CarouselDataFlattener.adapter
                ).flatMap { it.childrenRecyclableIds },
                { carouselData, childIds -> CarouselResult(carouselData, childIds) }
            )
                .distinctUntilChanged()
                .onDefaultSchedulers()
                .subscribeBy(
                    onNext = { response ->
                        debouncePostLoadUseCase.post(GroupIds(componentId, response.componentIds))
                        result.postValue(response)
                        logger.d(LOG_TAG, "loadCarouselData $response")
                    },
                    onError = { logger.e(LOG_TAG, "loadCarouselData error ${it.localizedMessage}", it) }
                )
                .addTo(compositeDisposable)
        } ?: run {
            // Reached when subscribeToData runs before getLiveData has stored an id.
            logger.e(LOG_TAG, "can't loadData, $LOG_TAG component id is null")
        }
    }

    companion object {
        /**
         * Tags every log line from this class with its simple class name.
         */
        private val LOG_TAG = CarouselViewModel::class.java.simpleName
    }
}
