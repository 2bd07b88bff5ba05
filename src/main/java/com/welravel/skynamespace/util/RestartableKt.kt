/*
 * Drops finished entries from a list and resets each remaining entry against one garden.
 */
@file:JvmName("RestartableKt")

package com.welravel.skynamespace.util

import com.welravel.skynamespace.GardenProtocol

fun MutableList<Restartable<GardenProtocol>>.reset(garden: GardenProtocol) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Removing through the iterator keeps the loop valid, because a plain list remove would
        // throw ConcurrentModificationException.
        if (item.state == Restartable.STATE.FINISHED) iterator.remove()
        else item.resetIn(garden)
    }
}
