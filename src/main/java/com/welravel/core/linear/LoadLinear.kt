/*
 * Loads a linear layout's own data and its flattened children as one combined stream and passes
 * each distinct result to a callback. subscribe stores the resulting disposable and tearDown
 * disposes it, so tearDown ends the subscription stored last.
 */
package com.welravel.core.linear

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutData
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.LinearDataFlattener
import com.welravel.business.flattener.model.LinearLayoutChildData
import com.welravel.business.model.ComponentId
import com.welravel.core.LoadData
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.adapters.LinearDtoAdapter
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadLinear(
    private val componentDataUseCase: ComponentDataUseCase,
    private val flatUseCase: FlatUseCase,
    private val logger: SkyLogger
) : LoadData<LoadLinear.Data> {

    val LOG_TAG = LinearPresenter::class.java.simpleName

    private var disposable: Disposable? = null

    /**
     * Data class equality drives distinctUntilChanged below, so a result equal to the previous
     * pair of layout data and children is not delivered again.
     */
    data class Data(
        val layoutData: SkyLinearLayoutData,
        val children: List<LinearLayoutChildData>
    ) : ComponentData

    override fun subscribe(componentId: ComponentId, onSuccess: (Data) -> Unit) {
        // combineLatest waits until both streams have produced a value. After that it emits on
        // every new value from either stream, pairing it with the other stream's latest value.
        // Errors are logged rather than passed to the callback.
        disposable = Flowable.combineLatest<SkyLinearLayoutData, List<LinearLayoutChildData>, Data>(
            componentDataUseCase.getFlowable(componentId, LinearDtoAdapter),
            flatUseCase.getStreamFilter(componentId, LinearDataFlattener.adapter)
                .flatMap { LinearDataFlattener.getLinearLayoutChildren(it) },
            BiFunction { layoutData: SkyLinearLayoutData,
                         children: List<LinearLayoutChildData> ->
                Data(
                    layoutData = layoutData,
                    children = children
                )
            }
        )
            .distinctUntilChanged()
            .toObservable()
            .subscribeBy(
                onError = { logger.e(LOG_TAG, "loadLinear error ${it.localizedMessage}", it) },
                onNext = onSuccess
            )
    }

    /**
     * Does nothing if subscribe was never called.
     */
    override fun tearDown() {
        disposable?.dispose()
    }
}
