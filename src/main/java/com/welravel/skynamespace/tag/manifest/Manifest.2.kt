package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.breadcrumb
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.extensions.relative
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo

/**
 * Returns a breadcrumb list from the [fromChild] entry descendent to this
 */
fun Manifest.breadcrumb(fromChild: Manifest): List<Manifest> {
    // The check holds only when fromChild's id extends this id, so the parent walk below must
    // reach this before parent runs out.
    check(this.isAncestor(fromChild)) { "❗ ${fromChild.id} is not an ancestor of ${this.id}" }

    val list = mutableListOf<Manifest>()
    var child: Manifest = fromChild
    while (true) {
        list.add(child)
        // A null parent before reaching this throws here, so parents must be set for every entry
        // on the path.
        child = child.parent!!
        if (this == child) break
    }
    // Built child-first; reversed so the list runs from the entry nearest this down to fromChild,
    // with this itself left out.
    return list.reversed()
}

/**
 * Find a child by its [named] id
 */
fun Manifest.child(named: String, memoized: Memoized? = Manifest.memoized): Manifest {
    val manifest = declaredChild(named = named, memoized = memoized)
    if (manifest != null) {
        return manifest
    }
    var current: Manifest = this
    // Walks the supertype chain, so a child declared closer to this manifest wins over one with
    // the same name further up.
    while (current.supertype != null) {

        val supertype = current.supertype ?: break
        val declaredChild = supertype.declaredChild(named = named, memoized = memoized)
        if (declaredChild != null) {
            return declaredChild
        }

        current = supertype
    }

    // Reached only when neither this manifest nor any supertype declares the child.
    throw UnableToFindChildManifestException(id, named)
}

fun Manifest.declaredChild(named: String, memoized: Memoized?): Manifest? =
    if (this.own.children.contains(named)) {
        // A synonym entry resolves to its protonym, so callers get the canonical manifest; without
        // a protonym the entry itself is returned.
        memoized?.manifest?.get(this.concreteId.dot(named)).let {
            it?.protonym ?: it
        }
    } else if (this.own.mixinChildNamed.containsKey(named)) {
        // Mixin children are looked up by the id the mixin map stores, not by this manifest's own
        // dotted path.
        memoized?.manifest?.get(this.own.mixinChildNamed[named])
    } else {
        null
    }

/**
 * Find a descendant by it's [path]
 */
fun Manifest.find(path: String, memoized: Memoized? = Manifest.memoized): Manifest {
    // Each breadcrumb segment is resolved in turn through child, so inherited and mixin children
    // are found at every level.
    val breadcrumb = path.relative(id).breadcrumb()
    return breadcrumb.fold(this) { child, named ->
        child.child(named, memoized)
    }
}

/**
 * Returns the most specific `sky.db.flat_collection` [Manifest] among this manifest's declared types
 * if this manifest **isOf** `sky.db.flat_collection`. Otherwise, returns `null`.
 */
fun Manifest.flatCollection(memoized: Memoized? = Manifest.memoized): Manifest? =
    when {
        // Only declared types are searched; the plain flat_collection type is skipped so a more
        // specific subtype can win, and recursion returns the deepest one.
        isOf("sky.db.flat_collection") -> own.type.firstNotNullOfOrNull { type ->
            when (type) {
                "sky.db.flat_collection" -> null
                else -> Manifest.root.find(type, memoized).let {
                    if (!it.isOf("sky.db.flat_collection")) {
                        null
                    } else {
                        // If the found type has no more specific flat collection of its own, it is
                        // itself the answer.
                        it.flatCollection(memoized) ?: it
                    }
                }
            }
        }
        else -> null
    }

/**
 * Whether this manifest is an ancestor of [other]
 */
fun Manifest.isAncestor(other: Manifest) = id != other.id && other.id.startsWith(id)

/**
 * Whether this manifest, either declared or inherited **isOf** a [String] [type]
 */
fun Manifest.isOf(type: String) = this.type.contains(type)

/**
 * Whether this manifest, either declared or inherited **isOf** a type as referenced by a [Tag]
 */
fun Manifest.isOf(type: Tag) = this.type.contains(type._id)

/**
 * Whether this manifest, either declared or inherited **isOf** a [TagInfo.id].
 */
fun Manifest.isOf(type: TagInfo) = this.type.contains(type.id)
