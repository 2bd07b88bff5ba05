/*
 * Drives one list component. getLiveData subscribes to LoadList for the id, reports each loaded
 * group of child ids to the DebouncePostLoad use case, and posts the result to LiveData. Column
 * counts reported by the view go out through sendStateCount, and onCleared tears down both use
 * cases.
 */
package com.welravel.core.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.business.model.ComponentId
import com.welravel.core.BaseViewModel
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.GroupIds
import com.welravel.core.list.use_cases.LoadList
import com.welravel.core.list.use_cases.SendColumnCount

class ListViewModel(
        private val loadList: LoadList,
        private val sendColumnCount: SendColumnCount,
        private val debouncePostLoadUseCase: DebouncePostLoad
) : ViewModel(), BaseViewModel<ListViewModel.Result> {

    override var isSubscribed = false

    private val _listDataLiveData = MutableLiveData<Result>()

    private lateinit var componentId: ComponentId

    override fun getLiveData(
            componentId: ComponentId,
            skyLayoutParameters: SkyLayoutParameters
    ): LiveData<Result> = _listDataLiveData.also {
        // The id is assigned before subscribing, so componentId is set by the time any result
        // reaches the view and its column-count callback can call sendStateCount. Calling
        // sendStateCount before getLiveData would throw on the uninitialized lateinit.
        this.componentId = componentId
        loadList.subscribe(componentId) { result ->
            debouncePostLoadUseCase.post(GroupIds(componentId, result.componentIdList))
            _listDataLiveData.postValue(result.toResult())
        }
    }

    override fun onCleared() {
        loadList.tearDown()
        debouncePostLoadUseCase.tearDown()
        super.onCleared()
    }

    fun sendStateCount(columnCount: Int) {
        sendColumnCount.execute(componentId, columnCount)
    }

    data class Result(
            val listData: ListData,
            val componentIdList: kotlin.collections.List<ComponentId>
    ) : ComponentData

    private fun LoadList.Data.toResult() = Result(listData, componentIdList)
}
