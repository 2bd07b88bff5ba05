/*
 * Holds impression data: an element pairs a tagged key with data paths, and a collection pairs a
 * key with child elements. Both are excluded from session event context.
 */
package com.welravel.skynamespace.personalization.model

import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.indexedId

class Impression {
    data class UIElementCollection(val key: TaggedKey, val children: List<UIElement>) :
        AnalyticsExcludedFromSessionEventContext {
        override fun toString(): String {
            return "UIElementCollection: ${key.indexedId()}, children: $children"
        }
    }


    data class UIElement(val key: TaggedKey, val data: List<Path>) : AnalyticsExcludedFromSessionEventContext {
        override fun toString(): String {
            return "UIElement: ${key.indexedId()}, data: $data"
        }
    }
}
