/*
 * Extension helpers that turn a TagInfo, Path or Tag into a TaggedKey and find a descendant's key,
 * carrying this key's path context over to the descendant when this key has a path.
 */
@file:JvmName("TaggedKeyKt")

package com.welravel.skynamespace.tag

fun TaggedKey.descendantAtPath(absoluteOrRelativeId: String): TaggedKey? {
    val info = tag.get(absoluteOrRelativeId) ?: return null
    // With a path, the descendant key is rebuilt from this key's context; optionallyWithPath falls
    // back to the bare descendant key when no path can be built.
    return path?.context?.let { info.key.optionallyWithPath(it) } ?: info.key
}

fun TaggedKey.descendantAtPathOrThrow(absoluteOrRelativeId: String): TaggedKey {
    return descendantAtPath(absoluteOrRelativeId) ?: throw IllegalArgumentException(" no descendant $absoluteOrRelativeId in $this ")
}

/**
 * Returns an indexed ID of this [TaggedKey]. If one cannot be constructed, the tag's id is returned.
 */
fun TaggedKey.indexedId(ignoring: Set<TaggedKey> = setOf()): String {
    return path?.indexedId(ignoring) ?: tag.id
}

val TagInfo.key: TaggedKey
    get() = TaggedKey(this, null)

val Path.key: TaggedKey
    get() = TaggedKey(tag, this)

operator fun Tag.unaryMinus(): TaggedKey {
    return this().key
}

operator fun TagInfo.unaryMinus(): TaggedKey {
    return key
}

operator fun Path.unaryMinus(): TaggedKey {
    return key
}
