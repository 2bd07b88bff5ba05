/*
 * Turns a stream of flattened component ids for one hub page into LiveData that the UI observes as
 * tiles. loadData stores the id and starts one subscription on its first call; later calls only
 * replace the stored id, which the running stream no longer reads. Emissions pass through
 * distinctUntilChanged and a 200 ms debounce before being posted as the tile list. removeView
 * edits that list locally, onSuccess raises the show flag, and onCleared disposes the
 * subscription.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.flattener.FlatIdsUseCase
import com.welravel.business.flattener.model.PageDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.hub.HubDetailInterface
import com.welravel.kotlinlogger.SkyLogger
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Milliseconds of quiet the id stream needs before its latest list is published, so a burst of
 * emissions within 200 ms yields only the last one.
 */
const val PAGE_DEBOUNCE = 200L

class PageViewModel(
    private val flatIdUseCase: FlatIdsUseCase,
    private val logger : SkyLogger
) : ViewModel(), HubDetailInterface {

    private val LOG_TAG = PageViewModel::class.java.simpleName

    private val tileComponentIdsList = MutableLiveData<List<ComponentId>>()
    private val showData = MutableLiveData<Boolean>()

    override fun getTilesLiveData(): LiveData<List<ComponentId>> {
        return tileComponentIdsList
    }

    override fun getShowList(): LiveData<Boolean> {
        return showData
    }

    /**
     * Assigned in loadData before subscribedToHubDetailData reads it, so it is always initialised
     * by then.
     */
    private lateinit var componentId: ComponentId

    private var disposable: Disposable? = null

    /**
     * Stops repeated loadData calls from opening a second stream while the first is still live.
     */
    private var isSubscribed = false

    override fun loadData(componentId: ComponentId) {
        this.componentId = componentId
        if (!isSubscribed) {
            subscribedToHubDetailData()
            isSubscribed = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.safeDispose()
    }


    override fun onSuccess() {
        showData.postValue(true)
    }

    private fun populate(componentIdList: List<ComponentId>) {
        // postValue lets the Rx callback publish from any thread; observers receive the list on
        // the main thread.
        tileComponentIdsList.postValue(componentIdList)
    }

    private fun subscribedToHubDetailData() {
        // Repeated equal lists are dropped before debouncing, so they do not restart the 200 ms
        // wait.
        disposable = flatIdUseCase.getComponentIdStream(this.componentId, PageDataFlattener.adapter)
            .onDefaultSchedulers()
            .distinctUntilChanged()
            .debounce(PAGE_DEBOUNCE, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = {
                    logger.e(LOG_TAG, "PageViewModel  error to get flat component id data at $this" , it)
                },
                onNext = {
                    logger.i(LOG_TAG, "PageViewModel success to get flat component id data at $this list :$it")
                    populate(it)
                }
            )

    }
    /**
     * A position of -1 is ignored. Otherwise the current list is copied, the item is removed from
     * the copy, and the copy is republished, which leaves the LiveData's previous list untouched.
     */
    fun removeView(itemPosition:Int) {
        if (itemPosition > -1) {
            tileComponentIdsList.value?.let {
                val list = it.toMutableList()
                list.removeAt(itemPosition)
                populate(list)
            }
        }
    }

}
