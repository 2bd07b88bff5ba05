/*
 * Helpers that wrap stream items in ResultData or swap a result's payload while keeping its
 * status.
 */
@file:JvmName("ResultDataKt")

package com.welravel.business

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable

fun <T, R> ResultData<T>.copyResultStatus(data: R): ResultData<R> = ResultData(data, this.status)

/**
 * Every wrapped item gets NEW_DATA status.
 */
fun <T> Observable<T>.mapToResult(): Observable<ResultData<T>> =
        map { ResultData(it) }

fun <T> Flowable<T>.mapToResult(): Flowable<ResultData<T>> =
        map { ResultData(it) }
