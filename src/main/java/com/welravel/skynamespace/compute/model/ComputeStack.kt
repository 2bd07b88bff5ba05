/*
 * A stack of compute entries that prints under its own lock, one entry per line, each prefixed
 * with as many dashes as its index.
 */
package com.welravel.skynamespace.compute.model

import java.util.Stack

class ComputeStack : Stack<ComputeStackEntry>() {
    override fun toString(): String = synchronized(this) {
        buildString {
            append("\n")
            forEachIndexed { index, entry ->
                append("".padStart(index, '-'))
                append("$entry\n")
            }
            // Trims the final newline; on an empty stack it trims the leading one instead, giving
            // "ComputeStack []".
            setLength(length - 1)
        }.let { entriesStr -> "ComputeStack [$entriesStr]"  }
    }
}
