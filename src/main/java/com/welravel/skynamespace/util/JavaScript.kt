/*
 * Abstraction for evaluating an expression string against named variable bindings.
 */
package com.welravel.skynamespace.util

interface JavaScript {
    fun eval(expression: String, variables: Map<String, Any>): Any
}
