/*
 * Adds an extension that wraps a tag and optional indices into a TagAndIndices.
 */
package com.welravel.android.toolkitData.util

import com.welravel.skynamespace.tag.Tag

fun Tag.tagDetails(indices: HashMap<Tag, String> = HashMap()): TagAndIndices {
    return TagAndIndices(this, indices)
}
