/*
 * Formats the log message for an exception thrown while starting a call.
 */
package com.welravel.skynamespace

internal class GardenCallsError(private val ex: Exception) : () -> String {
  override fun invoke(): String {
    return "\ud83c\udf36 Unable to make call ${ex.message}"
  }
}
