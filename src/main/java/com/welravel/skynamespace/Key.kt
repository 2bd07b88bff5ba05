package com.welravel.skynamespace

import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.key

/**
 * A key as actions carry it (a `sky.type.key`): the id of its `tag` and the indices of its path,
 * `at`, a list of `key` and `value` pairs.
 */
class Key(val tag: TagInfo, val at: Map<TagInfo, String>) {

    /** The key, with its path where the indices give one. */
    fun tagged(): TaggedKey = tag.key.optionallyWithPath(at)

    companion object {
        // A missing "tag" becomes the string "null" through toString. A missing or non-list "at"
        // gives an empty path. For a repeated key, the last value wins.
        @Suppress("UNCHECKED_CAST")
        fun init(map: Map<String, Any>) = Key(
            TagInfo.init(map["tag"].toString()),
            (map["at"] as? List<Map<String, Any>>).orEmpty()
                .associate { TagInfo.init(it["key"].toString()) to it["value"].toString() }
        )
    }
}
