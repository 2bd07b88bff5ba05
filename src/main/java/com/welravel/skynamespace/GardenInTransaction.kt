/*
 * Supplies a fixed log message marking entry into a transaction.
 */
package com.welravel.skynamespace

internal object GardenInTransaction : () -> String {
  override fun invoke(): String {
    return "In Transaction"
  }
}
