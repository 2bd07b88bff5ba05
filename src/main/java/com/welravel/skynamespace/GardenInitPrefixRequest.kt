/*
 * Supplies the init log message written before the prefix is requested.
 */
package com.welravel.skynamespace

internal object GardenInitPrefixRequest : () -> String {
  override fun invoke(): String {
    return "init: About to request prefix"
  }
}
