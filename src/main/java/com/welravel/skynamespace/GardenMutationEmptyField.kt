/*
 * Formats a log line with the whole-document map written when no field is given.
 */
package com.welravel.skynamespace

internal class GardenMutationEmptyField(
  private val dif: Map<String, Any>
) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 mutation arguments empty field - $dif"
  }
}
