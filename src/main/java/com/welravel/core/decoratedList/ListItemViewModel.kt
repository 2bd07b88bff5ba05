/*
 * Loads a decorated list item and its child component ids through Rx streams and exposes each
 * through its own LiveData. getLiveData stores the component id and layout parameters, and
 * subscribeToData then starts both subscriptions, which compositeDisposable holds. Without a prior
 * getLiveData the id is null and each load only logs an error. Item emissions are posted with the
 * stored position and line visibility. Child id lists go both to tasks and to the debounce
 * post-load use case, and onCleared disposes the subscriptions and tears that use case down.
 */
package com.welravel.core.decoratedList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.DecListItemFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.GroupIds
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.ListItemDtoAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class ListItemViewModel(
    private val logger: SkyLogger,
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val debouncePostLoadUseCase: DebouncePostLoad
) : ViewModel(), BaseViewModel<DecoratedListItemData> {

    override var isSubscribed: Boolean = false
    private var componentId: ComponentId? = null
    private val listItemData = MutableLiveData<DecoratedListItemData>()
    private val tasks = MutableLiveData<List<ComponentId>>()
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var disposable: Disposable? = null

    /**
     * Replaced by getLiveData and read inside onNext, so each emission takes the parameters
     * current at that moment, not those at subscribe time.
     */
    var skyLayoutParameters = SkyLayoutParameters()

    companion object {
        private val LOG_TAG = this::class.java.simpleName
    }

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so re-emitted identical
     * data is not posted again. postValue may be called off the main thread, and several posts
     * made before the main thread runs deliver only the last value.
     */
    private fun loadListItem() {
        componentId?.also { id ->
            compositeDisposable.add(componentDataUseCase
                .getFlowable(id, ListItemDtoAdapter)
                .distinctUntilChanged()
                .onDefaultSchedulers()
                .subscribeBy(onError = {
                    logger.e(LOG_TAG, "loadListItem error ${it.localizedMessage}", it)
                }, onNext = {
                    logger.d(LOG_TAG, "loadListItem $it")
                    listItemData.postValue(
                        it.copy(
                            bulletListPosition = skyLayoutParameters.listItemPosition,
                            lineVisibility = skyLayoutParameters.lineVisibility
                        )
                    )
                }))
        }
            ?: logger.e(
                LOG_TAG, "can't loadListItem(), $LOG_TAG component id is null"
            )
    }

    private fun loadTasks(componentIdList: List<ComponentId>) {
        tasks.postValue(componentIdList)
    }

    /**
     * flatMap merges each flattened emission's childrenRecyclableIds stream, and every id list it
     * emits is used twice: for example, id X emitting [A, B] posts GroupIds(X, [A, B]) and sets
     * tasks to [A, B], of which ListItemViewHolder shows only A.
     */
    private fun loadTilesComponentIds() {
        componentId?.also { id ->
            compositeDisposable.add(flatUseCase
                .getStream(
                    id,
                    DecListItemFlattener.adapter
                )
                .flatMap { it.childrenRecyclableIds }
                .onDefaultSchedulers()
                .subscribeBy(onError = {
                    logger.e(
                        LOG_TAG, "loadListItemsComponentIds error ${it.localizedMessage}", it
                    )
                }, onNext = { componentIdList ->
                    logger.d(LOG_TAG, "loadTilesComponentIds $componentIdList")
                    debouncePostLoadUseCase.post(GroupIds(id, componentIdList))
                    loadTasks(componentIdList)
                }))
        }
            ?: logger.e(
                LOG_TAG,
                "can't loadTilesComponentIds(), $LOG_TAG component id is null"
            )
    }

    /**
     * These overrides only forward to the BaseViewModel defaults.
     */
    override fun loadData(componentId: ComponentId) {
        super.loadData(componentId)
    }

    override fun onComponentClick(componentId: ComponentId) {
        super.onComponentClick(componentId)
    }

    override fun onPrimaryClick(componentId: ComponentId) {
        super.onPrimaryClick(componentId)
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        super.onSecondaryClick(componentId)
    }

    override fun onPlainClick(componentId: ComponentId) {
        super.onPlainClick(componentId)
    }

    /**
     * The argument is not used; both loads read the id stored by getLiveData.
     */
    override fun subscribeToData(componentId: ComponentId) {
        loadListItem()
        loadTilesComponentIds()
    }

    override fun getLiveData(
        componentId: ComponentId,
        skyLayoutParameters: SkyLayoutParameters
    ): LiveData<DecoratedListItemData> {
        // Each call overwrites the stored id and parameters and returns the same listItemData
        // instance.
        this.componentId = componentId
        this.skyLayoutParameters = skyLayoutParameters
        return listItemData
    }

    val tasksLiveData: LiveData<List<ComponentId>>
        get() = tasks

    /**
     * Disposes the subscriptions before tearing down the debounce use case they post to.
     */
    override fun onCleared() {
        disposable.safeDispose()
        compositeDisposable.clear()
        debouncePostLoadUseCase.tearDown()
        super.onCleared()
    }
}
