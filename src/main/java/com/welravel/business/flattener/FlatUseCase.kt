/*
 * Declares how repository data for a component becomes a stream of BaseDataFlattener objects,
 * either unfiltered or with empty results removed, and how tag and event data is attached to them.
 */
package com.welravel.business.flattener

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import io.reactivex.rxjava3.core.Flowable

interface FlatUseCase {

    /**
     * flatten the data
     */
    fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStream(componentId: ComponentId, adapter: A): Flowable<R>

    /**
     * filter and flatten the data
     */
    fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStreamFilter(componentId: ComponentId, adapter: A): Flowable<R>

    /**
     * In MainFlatUseCase this mutates the given flattener and returns that same instance, which
     * lets it be called inside a stream map.
     */
    fun <R : BaseDataFlattener> injectTag(data: R, tagAndIndices: TagAndIndices?, parentEventIds: EventValueParameters?) : R

}
