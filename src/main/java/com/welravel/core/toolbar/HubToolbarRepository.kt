/*
 * Supplies toolbar content as a stream of toolbar data paired with left button data. Both come
 * from ComponentDataUseCase as two component streams, which are combined so a pair is emitted once
 * both have a value and again whenever either changes.
 */
package com.welravel.core.toolbar

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.model.CustomDataFlattener
import com.welravel.business.flattener.model.NavigableDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.ButtonDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.NavigableDtoAdapter

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.combineLatest

import kotlin.Pair

class HubToolbarRepository(
    private val logger: SkyLogger,
    private val componentDataUseCase: ComponentDataUseCase
) : ToolbarRepository {
    private val LOG_TAG = HubToolbarRepository::class.java.simpleName
    /**
     * Holds the first button component id from the latest recyclable id list. It is set as a side
     * effect each time that list emits and is null until then.
     */
    var navIconComponentData: ComponentId? = null
    private fun skyButtonDataStream(
        customDataFlattener: CustomDataFlattener?
    ): Flowable<SkyButtonData> = try {
        // If the flattener or its left flattener is null, !! throws here and the catch returns a
        // single empty button. An empty id list makes first() throw inside flatMap, which errors
        // the stream, because the try only covers building the chain.
        customDataFlattener!!.leftDataFlattener!!.recyclableIds.flatMap { componentIds ->
            navIconComponentData = componentIds.first()
            componentDataUseCase.getFlowable(componentIds.first(), ButtonDtoAdapter)
        }
            .onDefaultSchedulers()
            .distinctUntilChanged()
    } catch (e: NullPointerException) {
        logger.logExceptionToCrashlytics(e)
        Flowable.just(SkyButtonData())
    }

    override fun getToolbarData(navigableData: NavigableDataFlattener?): Flowable<Pair<SkyToolbarData, SkyButtonData>> =
        navigableData?.let { nData ->
            componentDataUseCase.getFlowable(nData.componentId(), NavigableDtoAdapter)
                .onDefaultSchedulers()
                .distinctUntilChanged()
                .combineLatest(
                    skyButtonDataStream(
                        nData.navigationFlatten?.barFlatten?.buttonFlatten?.customDataFlattener
                    )
                        .onDefaultSchedulers()
                        .distinctUntilChanged()
                )
                .onDefaultSchedulers()
                .distinctUntilChanged()
        } ?: run {
            // With null navigableData no stream is built: the missing data is logged and one
            // default toolbar and button pair is emitted.
            logger.logExceptionToCrashlytics(Exception("Can't get Toolbar data for $LOG_TAG , navigableData is null"))
            Flowable.just(SkyToolbarData() to SkyButtonData())
        }
}
