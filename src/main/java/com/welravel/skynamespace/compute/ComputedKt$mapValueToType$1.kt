/*
 * Function object that returns the same fixed message text on each invoke.
 */
package com.welravel.skynamespace.compute

object ItemWasAnyStoredDataMessage : () -> String {
    override fun invoke() : String = "Item was AnyStoredData"
}
