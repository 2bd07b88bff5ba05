/*
 * Carries one resolved value with the path, level and element it was requested for. Equality and
 * hashing use only value, so results for different paths or levels compare equal when their values
 * match.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.db.binding.model.FirestoreResultElement
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.tag.Path

data class InterpolatingResult(
  val firestoreResult: FirestoreValue? = null,
  val originalReplacementText: String,
  val path: Path,
  val value: Any?,
  val interpolatingLevel: Int,
  var requiresFurtherInterpolation: Boolean = false,
  val element: FirestoreResultElement? = null
) {

  // a FirestoreValue resolves to its interpolated value, falling back to its plain value
  val actualValue: Any? = value
    get() = when (val raw = field) {
      is FirestoreValue -> raw.interpolatedValue ?: raw.toValue()
      else -> raw
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InterpolatingResult) return false
    return value == other.value
  }

  override fun hashCode(): Int {
    // A null value hashes to 0, which fits equals treating two null values as equal.
    return value?.hashCode() ?: 0
  }
}
