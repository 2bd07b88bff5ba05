/*
 * Contract for stoppable items with a three-stage state that can be reset against a T.
 */
package com.welravel.skynamespace.util

interface Restartable<T> {
    val state: STATE
    enum class STATE { START, IN_PROGRESS, FINISHED }
    fun resetIn(from: T)

    fun stop()
}
