/*
 * Yields the sole element, or null when the collection is empty or larger.
 */
package com.welravel.skynamespace.compute.extension

val <E> Collection<E>.firstAndOnly: E?
    get() = if (this.size == 1) {
        this.first()
    } else {
        null
    }
