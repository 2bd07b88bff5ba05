/*
 * Turns the repository's component streams into plain value streams. One overload converts each
 * value through an adapter and drops placeholder emissions; the other passes values through
 * untouched.
 */
package com.welravel.business

import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable

class MainComponentDataUseCase(private val dataRepo: DataStreamRepository) :
        ComponentDataUseCase {

    /**
     * The status is carried through the adapter by copyResultStatus, so DEFAULT_EMPTY items can
     * still be filtered after conversion.
     */
    override fun <A : BaseDtoAdapter<T, R>, R, T> getFlowable(itemIdPromises: ComponentId, adapter: A): Flowable<R> =
            dataRepo.getResultStream(itemIdPromises, adapter.typeToken)
                    .map { it.first.copyResultStatus(adapter.map(it.first.data as T)) }
                    .filter { it.status != ResultStatus.DEFAULT_EMPTY }
                    .map { it.data }

    /**
     * Takes the first element of each pair as is, with no adapting or status filtering.
     */
    override fun <R> getFlowable(itemIdPromises: ComponentId, typeToken: TypeToken<R>): Flowable<R> =
            dataRepo.getStream(itemIdPromises, typeToken).map { it.first }

}
