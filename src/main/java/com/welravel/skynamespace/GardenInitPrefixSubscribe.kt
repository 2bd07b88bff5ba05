/*
 * Supplies the init log message written before subscribing to prefix updates.
 */
package com.welravel.skynamespace

internal object GardenInitPrefixSubscribe : () -> String {
  override fun invoke(): String {
    return "init: About to subscribe to prefix updates"
  }
}
