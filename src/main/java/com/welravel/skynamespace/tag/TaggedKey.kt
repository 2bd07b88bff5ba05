package com.welravel.skynamespace.tag

import com.welravel.skynamespace.tag.exception.PathMissingIndexException
import com.welravel.skynamespace.tag.manifest.Manifest

/**
 * Represents a key for a tagged object, made of its [TagInfo] and an optional [Path].
 * Keys are compared by their [string] form.
 */
class TaggedKey(val tag: TagInfo, val path: Path?) {
    val string: String

    init {
        // Key string comes from the path if present, else from the memoized cache, else from the
        // tag's path template with every index set to genericIndex, falling back to tag.id.
        string = path?.string
                ?: Manifest.memoized?.taggedKeyString?.get(tag)
                ?: tag.pathTemplate().let {
                    when (tag.manifest.isCollection) {
                        // For a collection tag only the template's collection indices are filled;
                        // a template with no collection yields null and so tag.id.
                        true -> { it.collection?.indices?.let { collectionIndicies ->
                            tag.collectionPathFromString(collectionIndicies.map { it to genericIndex }.toMap()) }
                        }
                        false -> { tag.pathFromString(it.indices.map { it to genericIndex }.toMap()) }
                    }.let {
                        // Only a built path is cached, so a tag that falls back to tag.id is
                        // recomputed on each key without a path.
                        if (it != null) {
                            Manifest.memoized?.taggedKeyString?.put(tag, it.string)
                        }
                        it
                    }?.string ?: tag.id
                }
    }

    val context: Map<TagInfo, String>
        get() = path?.context ?: mapOf()

    val id: String
        get() = "${tag.id}"

    val withoutPath: TaggedKey
        get() = tag.key

    val withoutPathIfDifferent: TaggedKey?
        get() = withoutPath.takeIf { this != it }

    fun Map<TagInfo, String>.add(rhs: Map<Tag, String>): Map<TagInfo, String> {
        return plus(rhs.tagToIndices())
    }

    fun Map<Tag, String>.addTagInfoContext(rhs: Map<TagInfo, String>): Map<TagInfo, String> {
        return tagToIndices().plus(rhs)
    }

    /**
     * Returns the path of this key when [context] is empty, otherwise builds one from this
     * key's context combined with the given [context].
     */
    fun nonOptionalPath(context: Map<TagInfo, String>): Path {
        // An existing path is reused only when no extra context is given; otherwise the path is
        // rebuilt from this key's context merged with the argument, whose entries win on duplicate
        // keys.
        return path?.takeIf { context.isEmpty() } ?: tag.path(this.context.plus(context))
    }

    /**
     * Returns a TaggedKey with a [Path] built from the given [context].
     * If a [Path] cannot be found with the given [context], this [TaggedKey], retaining its
     * existent [Path], if any, is returned.
     */
    fun optionallyWithPath(context: Map<TagInfo, String> = mapOf()): TaggedKey {
        // Both exceptions from path building are swallowed, so a missing index leaves the key
        // unchanged rather than failing.
        return try {
            withPath(context)
        } catch (e: IllegalStateException) {
            this
        } catch (e: PathMissingIndexException) {
            this
        }
    }

    fun tagNonOptionalPath(context: Map<Tag, String> = mapOf()): Path {
        // Same as nonOptionalPath, but Tag keys are converted with tagToIndices before merging.
        return path?.takeIf { context.isEmpty() } ?: tag.path(this.context.add(context))
    }

    fun tagOptionallyWithPath(context: Map<Tag, String> = mapOf()): TaggedKey {
        return try {
            tagWithPath(context)
        } catch (e: IllegalStateException) {
            this
        } catch (e: PathMissingIndexException) {
            this
        }
    }

    /**
     * If this key has a [Path], attempts to rebuild it with the given [context];
     * otherwise returns this key.
     */
    fun tagUnlessTagOptionallyWithPath(context: Map<Tag, String> = mapOf()): TaggedKey {
        return takeIf { path != null }?.tagOptionallyWithPath(context) ?: this
    }

    fun tagWithPath(context: Map<Tag, String> = mapOf()): TaggedKey {
        return TaggedKey(tag, tag.path(this.context.add(context)))
    }

    fun unlessTagOptionallyWithPath(context: Map<TagInfo, String>): TaggedKey {
        return takeIf { path != null }?.optionallyWithPath(context) ?: this
    }

    fun withPath(context: Map<TagInfo, String>): TaggedKey {
        return TaggedKey(tag, tag.path(this.context.plus(context)))
    }

    override fun toString() = string

    /**
     * Two keys built from different tags or paths are equal whenever their strings match, so a key
     * without a path equals the generic key of the same tag.
     */
    override fun equals(other: Any?) = other is TaggedKey && string == other.string

    override fun hashCode(): Int {
        return string.hashCode()
    }

    companion object {
        /** Index value used for every index when building the generic key string of a tag. */
        const val genericIndex = "\u00f8"
    }
}
