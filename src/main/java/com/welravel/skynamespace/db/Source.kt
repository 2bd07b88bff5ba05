/*
 * Where a result's data came from. Error carries the throwable behind it, and every other case is
 * a singleton whose toString names the source.
 */
package com.welravel.skynamespace.db

sealed class Source {
    object Store : Source() {
        override fun toString(): String = "Source: Store"
    }

    object Cache : Source() {
        override fun toString(): String = "Source: Cache"
    }

    /**
     * Has no equals override, so two instances are never equal; match it with is.
     */
    class Error(val error: Throwable) : Source() {
        override fun toString(): String = "Source: Error"
    }

    object Mock : Source() {
        override fun toString(): String = "Source: Mock"
    }

    object Compute : Source() {
        override fun toString(): String = "Source: Compute"
    }

    object Personalization : Source() {
        override fun toString(): String = "Source: Personalization"
    }

    object Session : Source() {
        override fun toString(): String = "Source: Session"
    }
}
