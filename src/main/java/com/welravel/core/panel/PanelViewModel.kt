/*
 * Supplies panel content and its child task component ids for one component as LiveData.
 * getLiveData records the component id and returns the panel LiveData. subscribeToData then starts
 * two Rx streams keyed by that id. One maps component data through PanelDtoAdapter into PanelData,
 * and the other flattens the panel and emits its childrenRecyclableIds. Results are posted to
 * MutableLiveData, errors are logged, and both subscriptions live in one CompositeDisposable
 * disposed in onCleared. getLiveData must run first, or both loads only log that the id is null.
 */
package com.welravel.core.panel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welravel.android.toolkitData.panel.PanelData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.PanelDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.PanelDtoAdapter

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class PanelViewModel(
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val logger: SkyLogger
) : ViewModel(), BaseViewModel<PanelData> {

    private val LOG_TAG = PanelViewModel::class.java.simpleName

    private val panelData = MutableLiveData<PanelData>()
    private val tasks = MutableLiveData<List<ComponentId>>()
    /**
     * Written only by getLiveData; both load methods read this field.
     */
    private var componentId: ComponentId? = null
    override var isSubscribed = false
    private var compositeDisposable = CompositeDisposable()

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<PanelData> {
        this.componentId = componentId
        return panelData
    }

    val tasksLiveData: LiveData<List<ComponentId>>
        get() = tasks

    override fun subscribeToData(componentId: ComponentId) {
        // Each call adds another pair of subscriptions to the same disposable, and both pairs post
        // to the same LiveData.
        loadPanel()
        loadTasksComponentIds()
    }

    private fun loadPanel() {
        componentId?.let {
            // Kept in the composite so that onCleared stops this stream.
            compositeDisposable.add(
                componentDataUseCase.getFlowable(it, PanelDtoAdapter)
                    .onDefaultSchedulers()
                    .subscribeBy(
                        onNext = {
                            panelData.postValue(it)
                        },
                        onError = {
                            logger.e(LOG_TAG, "loadPanel error ${it.localizedMessage}", it)
                        })
            )
        } ?: logger.e(LOG_TAG, "can't loadPanel(), $LOG_TAG component id is null")
    }

    private fun loadTasks(componentIdList: List<ComponentId>) {
        // postValue may be called from any thread, and if several lists are posted before the main
        // thread runs, observers receive only the last one.
        tasks.postValue(componentIdList)
    }

    private fun loadTasksComponentIds() {
        componentId?.let {
            // Each flattened panel is switched to its childrenRecyclableIds stream, and every list
            // emitted replaces the tasks value.
            compositeDisposable.add(
                flatUseCase.getStreamFilter(
                    it,
                    PanelDataFlattener.adapter
                ).flatMap { it.childrenRecyclableIds }
                    .onDefaultSchedulers()
                    .subscribeBy(
                        onNext = ::loadTasks,
                        onError = {
                            logger.e(
                                LOG_TAG,
                                "loadTasksComponentIds error ${it.localizedMessage}", it
                            )
                        })
            )
        } ?: logger.e(LOG_TAG, "can't loadTasksComponentIds(), $LOG_TAG component id is null")
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both load streams so that they stop posting into LiveData once the view model
        // is cleared.
        compositeDisposable.safeDispose()
    }
}
