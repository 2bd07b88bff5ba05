/*
 * Formats a log line with the callable's error, which prints null when there is none.
 */
package com.welravel.skynamespace

internal class GardenCallsErrorLog(private val error: Exception?) : () -> String {
  override fun invoke(): String {
    return "\ud83d\ude80 httpsCallable error? $error"
  }
}
