/*
 * Formats the log message for an exception thrown while handling a mutation.
 */
package com.welravel.skynamespace

internal class GardenMutationCallError(private val ex: Exception) : () -> String {
  override fun invoke(): String {
    return "Unable to make mutation call ${ex.message}"
  }
}
