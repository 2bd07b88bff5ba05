/*
 * Supplies the init log message for starting personalization and analytics.
 */
package com.welravel.skynamespace

internal object GardenInitPersonalization : () -> String {
  override fun invoke(): String {
    return "init: Starting personalization and analytics"
  }
}
