/*
 * Formats a log line listing the segments of a dotted field path.
 */
package com.welravel.skynamespace

internal class GardenMutationBreadcrumb(
  private val breadcrumb: List<Any>
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation arguments breadcrumb $breadcrumb"
  }
}
