/*
 * Merges the priority child list and UI type contracts and adds a tag list, each defaulting to
 * empty or null unless overridden.
 */
package com.welravel.business.flattener.base

import com.welravel.business.model.ComponentType
import com.welravel.skynamespace.tag.Tag

interface BaseTaggedFlatten<T> : BasePriority<T>, BaseTypeFlatten {
    override val childrenByPriority: List<T>
        get() = super.childrenByPriority

    val taggedInfo: List<Tag>
        get() = emptyList()

    override val uiType: ComponentType?
        get() = super.uiType
}
