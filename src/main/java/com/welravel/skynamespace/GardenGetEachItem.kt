/*
 * Formats a log line for one TagInfo item being read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo

internal class GardenGetEachItem(
  private val item: TagInfo
) : () -> String {
  override fun invoke(): String {
    return "getFrom: $item"
  }
}
