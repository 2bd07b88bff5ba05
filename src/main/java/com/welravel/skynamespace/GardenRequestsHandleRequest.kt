/*
 * Supplies a fixed log message announcing that a request function is about to be handled.
 */
package com.welravel.skynamespace

internal object GardenRequestsHandleRequest : () -> String {
  override fun invoke(): String {
    return "\ud83c\udfd3 About to handle a request function"
  }
}
