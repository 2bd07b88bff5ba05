/*
 * Drives an expanding list component through one LiveData of Result. getLiveData returns the same
 * LiveData on every call and starts a load only the first time, guarded by the subscription flag.
 * Each load calls LoadExpandingList with the current expand flag and posts its data after mapping
 * it through toResult. A click first posts an expansion event with the current flag, then reloads.
 * Clearing the ViewModel tears down the loader.
 */
package com.welravel.core.expandingList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.expandingList.use_cases.LoadExpandingList
import com.welravel.core.expandingList.use_cases.PostExpansionEvent

class ExpandingListViewModel(private val loadExpandingList: LoadExpandingList,
                             private val postExpansionEvent: PostExpansionEvent)
    : ViewModel(), BaseViewModel<ExpandingListViewModel.Result> {
    private lateinit var componentId: ComponentId
    private val listDataLiveData = MutableLiveData<Result>()
    /**
     * Backs isSubscribed; once it is true, getLiveData no longer starts a load.
     */
    private var subscribed = false

    override var isSubscribed: Boolean
        get() = subscribed
        set(isSubscribed) {
            subscribed = isSubscribed
        }

    override fun subscribeToData(componentId: ComponentId) {
        super.subscribeToData(componentId)
    }

    override fun loadData(componentId: ComponentId) {
        super.loadData(componentId)
    }

    override fun onComponentClick(componentId: ComponentId) {
        // A Result must already have been posted: before the first load returns, the !! throws a
        // NullPointerException. The event gets the flag as it was before the reload.
        postExpansionEvent.execute(componentId, listDataLiveData.value?.isNeedToExpand!!)
        fetchNewData(componentId)
    }

    private fun fetchNewData(componentId: ComponentId) {
        // Falls back to false before any Result exists. postValue lets the callback deliver its
        // result from any thread.
        loadExpandingList.execute(componentId,listDataLiveData.value?.isNeedToExpand ?: false) {
            listDataLiveData.postValue(toResult(it))
        }
    }

    override fun onPrimaryClick(componentId: ComponentId) {
        super.onPrimaryClick(componentId)
    }

    override fun onPlainClick(componentId: ComponentId) {
        super.onPlainClick(componentId)
    }

    override fun onSecondaryClick(componentId: ComponentId) {
        super.onSecondaryClick(componentId)
    }

    override fun onCleared() {
        // Releases the loader first, then lets ViewModel finish clearing.
        loadExpandingList.tearDown()
        super.onCleared()
    }

    override fun getLiveData(componentId: ComponentId, skyLayoutParameters: SkyLayoutParameters): LiveData<Result> {
        return listDataLiveData.also {
            this.componentId = componentId
            if (!isSubscribed) {
                isSubscribed = true
                fetchNewData(componentId)
            }
        }
    }

    /**
     * Copies each Data field into Result one to one, taking the title from listData;
     * tiltAngleOfChevron becomes tiltAngleForChevron.
     */
    private fun toResult(it: LoadExpandingList.Data) =
        ExpandingListViewModel.Result(
            title = it.listData.title, componentIdList = it.componentIdList, headerTileText = it.headerTileText,
            numberOfItemsForBadge = it.numberOfItemsForBadge, tiltAngleForChevron = it.tiltAngleOfChevron, hideHeaderTile = it.hideHeaderTile, isNeedToExpand = it.isNeedToExpand)

    data class Result(val title: SkyTextViewData,
                      val componentIdList: List<ComponentId>,
                      val headerTileText: String,
                      val numberOfItemsForBadge: Int,
                      val tiltAngleForChevron: Float,
                      val hideHeaderTile: Visibility,
                      val isNeedToExpand: Boolean) : ComponentData


}
