/*
 * A result's key, its mutable source and its transaction grouping.
 */
package com.welravel.skynamespace.db

import com.welravel.skynamespace.tag.TaggedKey

interface Metadata {
    val key: TaggedKey
    var source: Source
    val grouping: Grouping
}
