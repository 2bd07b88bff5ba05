/*
 * Loads a list component by pairing two reactive sources: the child ids from the flattened grid
 * and the component's list data. subscribe drops any earlier subscription, builds the combined
 * stream and passes each Data pair to the callback. tearDown disposes the current subscription.
 * Only one subscription lives in the disposable field at a time.
 */
package com.welravel.core.list.use_cases

import com.welravel.android.toolkitData.list.ListData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.GridDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.LoadData
import com.welravel.myskyapp.dataTransferObjects.adapters.GridDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid.Grid
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * The adapter, children function and DTO adapter all have defaults, so callers usually pass just
 * the two use cases.
 */
class LoadList(
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val gridDataFlattenerAdapter: BaseDtoAdapter<Grid, GridDataFlattener> = GridDataFlattener.adapter,
    private val gridDataFlattenerToChildren: (GridDataFlattener) -> Flowable<List<ComponentId>> =
        GridDataFlattener::childrenRecyclableIds,
    private val gridDtoAdapter: GridDtoAdapter = GridDtoAdapter,
    private var disposable: Disposable? = null
) : LoadData<LoadList.Data> {

    override fun subscribe(componentId: ComponentId, onSuccess: (Data) -> Unit) {
        // Disposing first stops the previous component's data from reaching a callback after a new
        // subscribe.
        disposable?.dispose()

        val flattenerData = flatUseCase.getStream(componentId, gridDataFlattenerAdapter)

        // combineLatest waits until both sources have emitted once, then emits again whenever
        // either emits, pairing the newest child ids with the newest list data.
        val dataStream = Flowable
            .combineLatest(
                flattenerData.flatMap { gridDataFlattenerToChildren(it) },
                componentDataUseCase.getFlowable(componentId, gridDtoAdapter),
                BiFunction { childIds: List<ComponentId>, listData: ListData ->
                    Data(listData, childIds)
                }
            )

        // An error in either source ends the stream; it is consumed here rather than sent to
        // RxJava's global error handler.
        disposable =
            dataStream
                .onDefaultSchedulers()
                .subscribe({ onSuccess(it) }, { })
    }

    override fun tearDown() {
        disposable?.dispose()
    }

    data class Data(
        val listData: ListData,
        val componentIdList: List<ComponentId>
    )
}
