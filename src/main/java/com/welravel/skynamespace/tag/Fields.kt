package com.welravel.skynamespace.tag

/**
 * A container of [Tag]s paired with their associated properties [Fields].
 */
class Fields(val pairs: Array<TagFieldPair>) {

    /**
     * A lazy evaluated set of tags based on the provided initialisation pairs
     */
    val tags: Set<TagInfo> by lazy { pairs.map { TagInfo.init(it.tag) }.toSet() }

    /**
     * A lazy evaluated set of properties [Fields] based on provided initialisation pairs
     */
    val fields: Set<Fields> by lazy { pairs.map { it.fields }.toSet() }

    /**
     * Stores each tag by its _id rather than the Tag object.
     */
    constructor(pairs: Array<Pair<Tag, Fields>>) : this(
        pairs.map { TagFieldPair(it.first._id, it.second) }.toTypedArray()
    )

    /**
     * Equality and hashCode compare only the tag sets; field values are ignored, and order or
     * duplicate pairs make no difference.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is Fields -> false
        else -> tags == other.tags
    }

    override fun hashCode(): Int = tags.hashCode()
}
