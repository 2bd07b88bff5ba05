/*
 * Carries one posted event: the name used for routing, a sequential id, a timestamp, the key, the
 * source and the context, plus a weak link back to the center that posted it.
 */
package com.welravel.skynamespace.notifications.model

import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.TaggedKey
import java.lang.ref.WeakReference
import java.util.Date

data class Notification(
  private val weakCenter: WeakReference<NotificationCenter>,



  val name: String,
  val id: Int,
  val date: Date,
  val key: TaggedKey,
  val source: Any?,
  val context: Map<TaggedKey, Any?>) {

  /**
   * Returns null once the center has been garbage collected; observers use this to report handler
   * failures.
   */
  fun getCenter(): NotificationCenter? {
    return weakCenter.get()
  }

  override fun toString(): String {

    return "Notification [id = [$id], key = [$key], context = [$context], name = [$name]"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Notification) return false

    // WeakReference does not override equals, so this compares reference instances; copies made by
    // copy() share one and can still be equal.
    if (weakCenter != other.weakCenter) return false
    if (name != other.name) return false
    if (id != other.id) return false
    if (date != other.date) return false
    if (key != other.key) return false
    if (source != other.source) return false
    if (context != other.context) return false

    return true
  }

  override fun hashCode(): Int {
    var result = weakCenter.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + id
    result = 31 * result + date.hashCode()
    result = 31 * result + key.hashCode()
    result = 31 * result + (source?.hashCode() ?: 0)
    result = 31 * result + context.hashCode()
    return result
  }
}
