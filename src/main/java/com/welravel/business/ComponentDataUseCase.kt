/*
 * Declares the contract for getting a Flowable of a component's data by ComponentId, decoded
 * either through a Gson TypeToken or through a BaseDtoAdapter.
 */
package com.welravel.business

import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Flowable

interface ComponentDataUseCase {

    fun <R> getFlowable(itemIdPromises: ComponentId, typeToken: TypeToken<R>, ): Flowable<R>

    fun <A : BaseDtoAdapter<T, R>, R, T> getFlowable(itemIdPromises: ComponentId, adapter: A, ): Flowable<R>
}
