/*
 * Declares an optional priority-ordered child list that stays empty unless an implementer
 * overrides it.
 */
package com.welravel.business.flattener.base

interface BasePriority<T> {
    val childrenByPriority: List<T>
        get() = emptyList()
}
