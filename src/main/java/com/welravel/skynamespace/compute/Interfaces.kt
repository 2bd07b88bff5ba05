/*
 * Holds one shared compute stack; pushes and pops both lock that stack object, so changes from
 * different threads never interleave.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.ComputeStack
import com.welravel.skynamespace.compute.model.ComputeStackEntry

val computeStack = ComputeStack()

fun addToStack(keyword: Keyword?, dataHash : Int) {
    // Each entry records the keyword and a hash of the data.
    synchronized( computeStack) {
        computeStack.add( ComputeStackEntry(
            keyword, dataHash
        ) )
    }
}

fun popStack() {
    synchronized( computeStack) {
        computeStack.pop()
    }
}
