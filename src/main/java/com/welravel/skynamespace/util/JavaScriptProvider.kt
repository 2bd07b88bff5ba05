/*
 * Holds one mutable global JavaScript evaluator, which stays null until something assigns it.
 */
package com.welravel.skynamespace.util

object JavaScriptProvider {
    var instance: JavaScript? = null
}
