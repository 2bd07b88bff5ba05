/*
 * Implements FlatUseCase on top of DataStreamRepository. Each stream item pairs the raw DTO with a
 * ComponentId promise. The adapter maps the DTO to a flattener, and injectTag then applies the
 * promise's tag, indices and event parameters to that flattener.
 */
package com.welravel.business.flattener

import com.welravel.business.DataStreamRepository
import com.welravel.business.ResultStatus
import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import io.reactivex.rxjava3.core.Flowable

class MainFlatUseCase(private val dataRepo: DataStreamRepository) : FlatUseCase {

    /**
     * gets the BaseDataFlattener object from BaseDtoAdapter (this involves the BaseJson object being flattened)
     */
    override fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStream(componentId: ComponentId, adapter: A)
            : Flowable<R> {

        // The cast to T is unchecked, so a mismatched DTO type only surfaces inside adapter.map.
        return dataRepo.getStream(componentId, adapter.typeToken).map { (jsonObject, componentIdPromise) ->
            injectTag(adapter.map(jsonObject as T), componentIdPromise.tagAndIndices, componentIdPromise.eventValueParameters)
        }
    }

    override fun <A : BaseDtoAdapter<T, R>, R : BaseDataFlattener, T> getStreamFilter(componentId: ComponentId, adapter: A)
            : Flowable<R> {

        // Unlike getStream, results with status DEFAULT_EMPTY are filtered out, so placeholder
        // results never reach the adapter.
        return dataRepo.getResultStream(componentId, adapter.typeToken)
                .filter { (result, _) -> result.status != ResultStatus.DEFAULT_EMPTY }
                .map { (result, componentIdPromise) ->
                    injectTag(adapter.map(result.data as T), componentIdPromise.tagAndIndices, componentIdPromise.eventValueParameters)
                }
    }

    /**
     * The flattener is mutated in place, so the stream emits the same object the adapter produced.
     */
    override fun <R : BaseDataFlattener> injectTag(data: R, tagAndIndices: TagAndIndices?, parentEventIds : EventValueParameters?) : R =
            data.apply { startInjectionOfTagAndIndices(tagAndIndices, parentEventIds) }
}
