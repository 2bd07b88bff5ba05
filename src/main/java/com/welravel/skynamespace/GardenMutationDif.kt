/*
 * Formats a log line with the nested map built for a single field write.
 */
package com.welravel.skynamespace

internal class GardenMutationDif(
  private val dif: Map<String, Any?>
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation arguments dif $dif"
  }
}
