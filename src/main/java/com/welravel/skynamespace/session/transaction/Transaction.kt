/*
 * Holds one transaction's nesting level, keys and ended flag.
 */
package com.welravel.skynamespace.session.transaction

import com.welravel.skynamespace.tag.TaggedKey

data class Transaction(
    val level: Int = 0,
    val keys: MutableSet<TaggedKey> = mutableSetOf(),
) {
    var hasEnded: Boolean = false
}
