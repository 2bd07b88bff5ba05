/*
 * Turns a component's filtered flattener stream into a stream of id lists for a recycler view.
 * Each emitted flattener is flat-mapped to its own recyclableIds flowable, so lists from earlier
 * flatteners can keep arriving after a newer one is emitted.
 */
package com.welravel.business.flattener

import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import io.reactivex.rxjava3.core.Flowable

/**
 * With MainFlatUseCase, results whose status is DEFAULT_EMPTY are dropped before flattening, so
 * they produce no ids.
 */
class FlatIdsUseCase(private val flatUseCase: FlatUseCase) {

    /**
     * generates ComponentIds for a recyclerView component
     */
    fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getComponentIdStream(itemIdPromises: ComponentId, adapter: A): Flowable<List<ComponentId>> =
            flatUseCase.getStreamFilter(itemIdPromises, adapter).flatMap { dataFlattener -> dataFlattener.recyclableIds}

}
