package com.welravel.business.flattener.base

import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter

/**
 * Null arguments are dropped; listOfOrEmpty(a, null, b) gives [a, b], and all nulls give an empty
 * list.
 */
inline fun <R> listOfOrEmpty(vararg rs: R?): List<R> = rs.flatMap { rr -> if (rr == null) emptyList() else listOf(rr) }

fun <T, R> mapList(adapter: BaseDtoAdapter<T, R>, dataList: List<T>) = dataList.map { adapter.map(it) }

/**
 * A null list yields null, while null elements inside are skipped before mapping.
 */
fun <T, R> mapListOrNull(adapter: BaseDtoAdapter<T, R>, dataList: List<T>?) = dataList?.filterNotNull()?.map { adapter.map(it) }

fun <T, R> mapOrNull(adapter: BaseDtoAdapter<T, R>, data: T?) = data?.let { adapter.map(it) }

/** [mapListOrNull] in the receiver form that most flatteners call. */
@JvmName("mapListOrNullInfix")
infix fun <T, R> BaseDtoAdapter<T, R>.mapListOrNull(dataList: List<T>?) = mapListOrNull(this, dataList)

/** [mapOrNull] in the receiver form that most flatteners call. */
@JvmName("mapOrNullInfix")
infix fun <T, R> BaseDtoAdapter<T, R>.mapOrNull(data: T?) = mapOrNull(this, data)
