package com.welravel.skynamespace.tag

import com.welravel.skynamespace.Tag_sky_db_collection
import com.welravel.skynamespace.compute.extension.tryOrNull

/**
 * Rebuilds the path from its inputs, so the prefix always starts empty in the copy.
 */
private fun Path.copy() = Path(
    template,
    context,
    returns,
    isToCollection
)

/**
 * IndexArray contains a list of tuples containing the local collection
 * identifier (i.e. the tag identifying the collection) as well as the index.
 */
fun Path.indexArray(): List<Pair<TagInfo, String>> {
    // Walks the lineage from the root down; tags that cannot be read as collections, or that have
    // no entry in the context, are skipped.
    return tag
        .lineage
        .toList()
        .reversed()
        .mapNotNull {
            tryOrNull {
                it.`as`(sky.db.collection, ::Tag_sky_db_collection)
            }
            ?.let { index ->
                context[index.id()]?.let { id ->
                    index() to id
                }
            }
        }
}

fun Path.indexedId(ignoring: Set<TaggedKey> = setOf(-sky.user.id)): String {
    // When every index key is ignored, the plain tag id is returned, with no brackets.
    if (indices.keys.filter { !ignoring.contains(-it) }.isEmpty())
        return tag.id
    return tag
        .lineage
        .toList()
        .reversed()
        .map { tag ->
            tryOrNull {
                tag.`as`(sky.db.collection, ::Tag_sky_db_collection).id
            }
                ?.run {
                    // An ignored collection keeps only its name; any other shows its context value
                    // in brackets, which reads "null" if missing.
                    if (!ignoring.contains(-this))
                        "${tag.name}[${context[invoke()]}]"
                    else
                        tag.name
                }
                ?: tag.name
        }.joinToString(separator = ".")
}

fun Path.pathWithLevel(level: Int): String =
    "$string$level"

infix fun Path.prefixed(byPrefix: PathPrefix) =
    this.copy().also {
        // A prefix is set only when the template begins with one of the prefix tags and the prefix
        // value is non-empty; otherwise it is reset to "".
        it.prefix = if ((byPrefix.tags.any { tag -> template.string.startsWith(tag.pathTemplate().string) }) && byPrefix.value.isNotEmpty())
            byPrefix.value
        else ""
    }

/**
 * Walks the lists in parallel up to the size of the shortest one and
 * applies [transform] to each group of elements at the same position.
 */
fun <T, V> zip(lists: List<List<T>>, transform: (List<T>) -> V): List<V> {
    // An empty outer list gives an empty result; any empty inner list gives zero groups.
    val minSize = lists.map { it.size }.minOrNull() ?: return emptyList()
    val result = ArrayList<V>(minSize)
    val iterators = lists.map { it.iterator() }
    for (i in 0 until minSize) {
        result.add(transform(iterators.map { it.next() }))
    }
    return result
}

/**
 * Interleaves the lists element by element, stopping at the size of the
 * shortest one.
 */
fun <T> zipFlat(lists: List<List<T>>): List<T> {
    // With lists of sizes 3 and 2, the result is a1, b1, a2, b2; the third element of the first
    // list is dropped.
    val minSize = lists.map { it.size }.minOrNull()
    val zipped: List<List<T>> = if (minSize != null) {
        val groups = ArrayList<List<T>>(minSize)
        val iterators = lists.map { it.iterator() }
        for (i in 0 until minSize) {
            groups.add(iterators.map { it.next() })
        }
        groups
    } else {
        emptyList()
    }
    return zipped.flatten()
}
