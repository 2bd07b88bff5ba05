/*
 * Pairs a source string with a callback that takes no arguments and returns nothing.
 */
package com.welravel.core.appstate

data class AppReadyAction(val source: String, val action: () -> Unit)
