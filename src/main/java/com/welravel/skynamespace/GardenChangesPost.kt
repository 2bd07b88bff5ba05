/*
 * Formats the log line for a value being posted to a tagged key path.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TaggedKey

internal class GardenChangesPost(
  private val value : Any?,
  private val keyWithPath: TaggedKey
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\udd14 Changes posting $value for $keyWithPath"
  }
}
