/*
 * Rewrites each emitted result to report the requester's path, level and element in place of the
 * ones it was produced with.
 */
@file:JvmName("InterpolatingResultKt")

package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.tag.Path
import io.reactivex.rxjava3.core.Observable

fun Observable<InterpolatingResult>.keepRequesterParameters(
  path: Path,
  level: Int,
  element: FirestoreResultElement? = null
): Observable<InterpolatingResult> = this.map {
  // A SkyTimestamp is replaced by the string form of a copy carrying the path tag's subpath id, or
  // an empty subpath when that id is null.
  if (it.value is SkyTimestamp) {
    it.copy(
      path = path,
      value = it.value.copy(subpath = path.tag.subpathId ?: "").toString(),
      interpolatingLevel = level,
      element = element
    )
  } else {
    it.copy(path = path, interpolatingLevel = level, element = element)
  }
}
