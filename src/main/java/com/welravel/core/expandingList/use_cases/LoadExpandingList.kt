/*
 * Loads an expanding list component by combining its flattened child ids with its list data into a
 * Data value, and hands the caller a copy reshaped by ManipulateList. The first execute call
 * subscribes and caches every emission. Later calls reuse the cached Data without subscribing
 * again. Each emission is also posted as group ids to the debounced post-load use case, and
 * tearDown disposes the subscription and tears that use case down.
 */
package com.welravel.core.expandingList.use_cases

import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.list.ExpandingListData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.ExpandingListDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.GroupIds
import com.welravel.myskyapp.dataTransferObjects.adapters.ExpandingListDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.expanding_list.ExpandingList
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction

class LoadExpandingList(
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val expandingListDataFlattenerAdapter: BaseDtoAdapter<ExpandingList, ExpandingListDataFlattener> =
        ExpandingListDataFlattener.adapter,
    private val expandingListDataFlattenerToChildren: (ExpandingListDataFlattener) -> Flowable<List<ComponentId>> =
        ExpandingListDataFlattener::childrenRecyclableIds,
    private val expandingListDtoAdapter: ExpandingListDtoAdapter = ExpandingListDtoAdapter,
    private val addHeaderTileToEndOfList: AddHeaderTileToEndOfList,
    private val takeSubsetOfListAndAddHeaderToEnd: TakeSubsetOfListAndAddHeaderToEnd,
    private val manipulateList: ManipulateList =
        ManipulateList(addHeaderTileToEndOfList, takeSubsetOfListAndAddHeaderToEnd),
    private var disposable: Disposable? = null,
    private val debouncePostLoadUseCase: DebouncePostLoad
) {

    /**
     * Set after the first execute, so later calls only reapply manipulateList to the cached data
     * instead of subscribing again.
     */
    private var isSubscribed = false
    /**
     * Latest combined emission, which is null until the stream first emits; while it is null,
     * success does nothing and onSuccess is not called.
     */
    private var data: Data? = null

    /**
     * combineLatest emits only once both sources have emitted, then again whenever either one
     * emits, pairing the newest child id list with the newest list data.
     */
    private fun getStream(componentId: ComponentId): Flowable<Data> =
        Flowable.combineLatest(
            flatUseCase.getStream(componentId, expandingListDataFlattenerAdapter).flatMap {
                // Each flattened value is turned into its stream of child recyclable ids.
                expandingListDataFlattenerToChildren(it)
            },
            componentDataUseCase.getFlowable(
                componentId,
                expandingListDtoAdapter
            ),
            BiFunction { componentIdList: List<ComponentId>, expandingListData: ExpandingListData ->
                Data(expandingListData, componentIdList)
            })

    private fun success(
        componentId: ComponentId,
        isNeedToExpand: Boolean,
        onSuccess: (Data) -> Unit
    ) {
        // manipulateList always receives the unmodified cached data, so expanding or collapsing is
        // worked out from the full child list rather than from a previous result.
        data?.let { onSuccess(manipulateList.execute(it, componentId, isNeedToExpand)) }
    }

    fun execute(
        componentId: ComponentId,
        isNeedToExpand: Boolean,
        onSuccess: (Data) -> Unit
    ) {
        if (!isSubscribed) {
            // Drops any earlier subscription, including one passed in through the constructor,
            // before subscribing again.
            disposable?.dispose()
            disposable = getStream(componentId)
                .onDefaultSchedulers()
                .subscribe({ data ->
                    this.data = data
                    debouncePostLoadUseCase.post(GroupIds(componentId, data.componentIdList))
                    // Emissions reuse the isNeedToExpand and onSuccess captured by the first call,
                    // so the arguments of later execute calls do not affect callbacks triggered by
                    // the stream.
                    success(componentId, isNeedToExpand, onSuccess)
                }, { })
            isSubscribed = true
        } else {
            // The stream stays bound to the first componentId; here the id only becomes the header
            // tile entry added by manipulateList.
            success(componentId, isNeedToExpand, onSuccess)
        }
    }

    fun tearDown() {
        disposable?.dispose()
        debouncePostLoadUseCase.tearDown()
    }

    /**
     * The default values describe unmanipulated data; the header, badge, chevron and visibility
     * fields are filled in by the ManipulateList strategies.
     */
    data class Data(
        val listData: ExpandingListData,
        val componentIdList: List<ComponentId>,
        val headerTileText: String = "",
        val numberOfItemsForBadge: Int = 0,
        val tiltAngleOfChevron: Float = 0f,
        val hideHeaderTile: Visibility = Visibility.VIEW_VISIBLE,
        val isNeedToExpand: Boolean = false
    )

}
