/*
 * Formats a log line with the batch commit's error, which prints null when there is none.
 */
package com.welravel.skynamespace

internal class GardenMutationBatchError(private val error: Exception?) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 batch commit handle error is [$error]"
  }
}
