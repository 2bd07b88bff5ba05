/*
 * Stateless function object that yields one constant message string each time it is invoked.
 */
package com.welravel.skynamespace.compute

object AnyStoredDataNotComputeMessage : () -> String {
    override fun invoke(): String =
        "AnyStoredData and not compute"
}
