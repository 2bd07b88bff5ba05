/*
 * Loads a component's decorated list data and the ids of its child panels, and exposes each
 * through LiveData. getLiveData must run first, because it stores the component id that both
 * loaders read; while the id is null, each loader only logs an error. subscribeToData starts two
 * Rx subscriptions that share one CompositeDisposable, and onCleared disposes it and tears down
 * the debounce use case. Stream errors are logged and nothing is posted.
 */
package com.welravel.core.decoratedList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.decoratedList.DecoratedListData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.DecoratedListDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.GroupIds
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.DecoratedListDtoAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class DecoratedListViewModel(
        private val componentDataUseCase: ComponentDataUseCase,
        private val flatUseCase: FlatUseCase,
        internal val debouncePostLoadUseCase: DebouncePostLoad,
        internal val logger: SkyLogger
) :
        ViewModel(),
        BaseViewModel<DecoratedListData> {

    /**
     * Set only by getLiveData; loaders check it and skip with an error log while it is null.
     */
    private var componentId: ComponentId? = null
    override var isSubscribed: Boolean = false
    internal val LOG_TAG = DecoratedListViewModel::class.java.simpleName

    private val decoratedListData: MutableLiveData<DecoratedListData> = MutableLiveData()
    /**
     * Replaced on every getLiveData call.
     */
    var skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters()

    private val listItems = MutableLiveData<List<ComponentId>>()

    /**
     * Read-only view of listItems, so only this class can publish panel ids.
     */
    val panelsLiveData: LiveData<List<ComponentId>>
        get() = listItems


    /**
     * Holds both loader subscriptions so that a single dispose in onCleared ends them together.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun subscribeToData(componentId: ComponentId) {
        loadDecoratedList()
        loadPanelsComponentIds()
    }

    /**
     * Disposing first stops the streams from posting after the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        debouncePostLoadUseCase.tearDown()
        super.onCleared()
    }

    override fun getLiveData(componentId: ComponentId, skyLayoutParameters: SkyLayoutParameters): LiveData<DecoratedListData> {
        this.componentId = componentId
        this.skyLayoutParameters = skyLayoutParameters

        return decoratedListData
    }

    private fun loadDecoratedList() {
        if (componentId != null) {
            val flowable = componentDataUseCase.getFlowable(componentId!!, DecoratedListDtoAdapter)

            // distinctUntilChanged drops an emission equal to the previous one, so unchanged data
            // is not posted again. postValue works from any thread, and if several values are
            // posted before the main thread runs, observers get only the latest.
            compositeDisposable.add(
                    flowable
                            .distinctUntilChanged()
                            .onDefaultSchedulers()
                            .subscribeBy(
                                    onError = {
                                        logger.e(LOG_TAG, "🦑 loadDecoratedList error ${it.localizedMessage}", it)
                                    },
                                    onNext = { decoratedListData ->
                                        logger.d(LOG_TAG, "loadDecoratedList $decoratedListData")
                                        this@DecoratedListViewModel.decoratedListData.postValue(decoratedListData)
                                    }
                            )
            )
        } else {
            logger.e(LOG_TAG, "can't loadDecoratedList(), $LOG_TAG component id is null")
        }
    }

    /**
     * Any list is passed through unchanged; an empty list reaches the holder's observer and leaves
     * the adapter with no panels.
     */
    internal fun loadPanels(componentIdList: List<ComponentId>) {
        listItems.postValue(componentIdList)
    }

    private fun loadPanelsComponentIds() {
        // The local copy allows a smart cast to non-null and fixes the id captured by the onNext
        // lambda even if getLiveData later replaces the field.
        val componentId = this.componentId
        if (componentId != null) {
            // Each flattened item is expanded into its childrenRecyclableIds stream. Every id list
            // first goes to the debounce use case as GroupIds(parent id, children) and is then
            // published to panelsLiveData.
            compositeDisposable.add(
                    flatUseCase.getStream(componentId, DecoratedListDataFlattener.adapter)
                            .flatMap { it.childrenRecyclableIds }
                            .onDefaultSchedulers()
                            .subscribeBy(
                                    onError = {
                                        logger.e(LOG_TAG, "🦑 loadListComponentIds error ${it.localizedMessage}", it)
                                    },
                                    onNext = { componentIdList ->
                                        logger.d(LOG_TAG, "loadListItems Ids $componentIdList")

                                        debouncePostLoadUseCase.post(GroupIds(componentId, componentIdList))

                                        loadPanels(componentIdList)
                                    }
                            )
            )
        } else {
            logger.e(LOG_TAG, "can't loadPanelsComponentIds(), $LOG_TAG component id is null")
        }
    }
}
