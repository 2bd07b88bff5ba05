/*
 * Property delegate that must be assigned before it is read; reading it first throws
 * NotImplementedError.
 */
package com.welravel.android.toolkit.utils

import kotlin.reflect.KProperty

class ToolkitTestProperty<T : Any> {

    private var property: Any = Any()
    private var propertySet = false

    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T {
        if (propertySet) {
            @Suppress("UNCHECKED_CAST") return property as T
        } else {
            throw NotImplementedError("Test delegate '${prop.name}' not initialised")
        }
    }

    operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: T) {
        // Only the first assignment is kept; later writes are ignored without error.
        if (!propertySet) {
            property = value
            propertySet = true
        }
    }
}
