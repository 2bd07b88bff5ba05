package com.welravel.skynamespace.tag

import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.extensions.endIndex
import com.welravel.skynamespace.extensions.getValueForPath
import com.welravel.skynamespace.extensions.prefix
import com.welravel.skynamespace.extensions.breadcrumb
import com.welravel.skynamespace.extensions.camelCased
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.extensions.suffix
import com.welravel.skynamespace.tag.manifest.Manifest
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.core.Observable

inline fun <reified T> TagInfo.bind(garden: GardenProtocol): Observable<T?> {
    return Bindings(BindResources(SkyPrintlnLogger, garden), provider = MainBindingProvider)
            .subscribeAndBind(this, emptyList(), object : TypeToken<T>() {})
}

inline fun <reified T> Path.bind(garden: GardenProtocol): Observable<T?> {
    return Bindings(BindResources(SkyPrintlnLogger, garden), provider = MainBindingProvider)
            .subscribeAndBind(this, object : TypeToken<T>() {})
}

fun <T : Tag> TagInfo.`as`(tag: T, factory: (String) -> T): T {
    require(isOf(tag)) { "$this is not a $tag" }
    return factory(id)
}

/**
 * Any exception from the type check or from the factory yields null.
 */
fun <T : Tag> TagInfo.castOrNull(tag: T, factory: (String) -> T): T? = try {
    require(isOf(tag)) { "$this is not a $tag" }
    factory(id)
} catch (e: Exception) {
    null
}

/**
 * For example "a.b.c" becomes "a:b:c".
 */
fun TagInfo.asCollectionId(): String = id.replace(".", ":")

fun TagInfo.isCollectionIdOf(tag: TagInfo) = tag.manifest.isCollection && tag.get("id") == this
fun TagInfo.isNotCollectionIdOf(tag: TagInfo) = !this.isCollectionIdOf(tag)

fun TagInfo.isDescendant(tag: Tag) = id.startsWith("${tag._id}.")
/**
 * This is a plain prefix check, so "a.b" also counts as an ancestor of "a.bc" and of itself.
 */
fun TagInfo.isAncestorOf(tag: Tag) = tag._id.startsWith(id)
fun TagInfo.isOf(type: String) = this.type.contains(type)
fun TagInfo.isNotOf(type: String) = !isOf(type)
fun TagInfo.isOf(type: Tag) = this.type.contains(type._id)
fun TagInfo.isNotOf(type: Tag) = !isOf(type)
fun TagInfo.isOf(type: TagInfo) = this.type.contains(type.id)
fun TagInfo.isNotOf(type: TagInfo) = !isOf(type)

val TagInfo.isCollectionOrSessionState: Boolean
    get() = withoutDSL.isOf(sky.ui.type.session.state.value) || withoutDSL.isOf(sky.db.collection.id)

@Throws(IllegalStateException::class)
fun TagInfo.lastDeclaredDescendant(data: Map<String, Any?>, policy: DeclaredDescendantMultipleOptionsPolicy): TagInfo {
    var type = this
    var values: Map<String, Any?> = data
    while (true) {
        // Only names that are both own (uninherited) children of the current type and keys in the
        // current data level count; names the type cannot resolve are dropped.
        val children = (type.manifest.own.children intersect values.keys).mapNotNull { name ->
            type.get(name)?.let { name to it }
        }
        val child: String? = when {
            children.isEmpty() -> {
                // Empty data or data with no matching keys fails here, even on the first level.
                error("None of the ${values.keys} are uninherited children of $type")
            }
            children.size == 1 -> {
                children.first().let {
                    type = it.second
                    it.first
                }
            }
            policy is DeclaredDescendantMultipleOptionsPolicy.Throws -> {
                error("Multiple options breaks $policy policy for $type in $this - options $children")
            }
            policy is DeclaredDescendantMultipleOptionsPolicy.Priority -> {
                // Priority lets the policy pick one of the candidate types; the matching name is
                // then looked up so the walk can descend into that key of the data.
                type = policy.policy(type, children.map { it.second }.toSet())
                children.firstOrNull { it.second == type }?.first
            }
            // AnyChild takes the first candidate in the intersection's iteration order, so the
            // result depends on that order.
            policy is DeclaredDescendantMultipleOptionsPolicy.AnyChild -> {
                children.first().let {
                    type = it.second
                    it.first
                }
            }
            else -> null
        }
        // The walk stops when the chosen type has no own children, when no child name was picked
        // (Priority returned a type not among the options, or an unknown policy), or when the
        // value under the child is not a map.
        if (type.manifest.own.children.isEmpty() || child == null) return type
        values = values[child] as? Map<String, Any?> ?: return type
    }
}

@Throws(IllegalArgumentException::class, IllegalStateException::class)
inline fun <reified T : Any> TagInfo.value(data: Map<String, Any?>, descendant: TagInfo): T {
    val path = descendant.idRemainder(this)
    // The remainder is split on dots and read as nested map keys; a null at that path counts as
    // missing.
    val value = data.getValueForPath(path.split(".")) ?: error("No value found at $path in $this data: $data")
    // A value of the wrong runtime type fails with IllegalArgumentException rather than a cast
    // exception.
    return requireNotNull(value as? T) { "$value is not of ${T::class.java}" }
}

fun TagInfo.isDescendant(tag: TagInfo) = id.startsWith("${tag.id}.")

fun TagInfo.isAncestorOf(tagInfo: TagInfo) = tagInfo.id.startsWith(id)

fun TagInfo.idRemainder(tag: Tag): String {
    require(isDescendant(tag)) {"$tag is not an ancestor of $this"}
    // Unlike the TagInfo overload, this keeps the separating dot at the start of the remainder,
    // because it cuts at the ancestor id's length without the dot.
    return suffix(id, "${tag._id}".length)
}

fun TagInfo.idRemainder(tag: TagInfo): String {
    require(isDescendant(tag)) {"$tag is not an ancestor of $this"}
    // The ancestor id plus its dot, minus one, is the cut point. For ancestor "a.b" and id
    // "a.b.c.d" that is 3, leaving the part after "a.b".
    return suffix(id, "${tag.id}.".length -1)
}

fun TagInfo.cloudFunctionName(): String {
    check(isOf(sky.user.type.request.function)) { "Tag $this is not a ${sky.user.type.request.function}" }
    return idRemainder(sky.user.request).camelCased()
}

fun TagInfo.cloudFunctionParameterName(): String {
    check(isOf(sky.user.type.request.parameter)) { "Tag $this is not a ${sky.user.type.request.parameter}" }
    // The parameter name is taken relative to the nearest function ancestor, not relative to the
    // request root as for functions.
    val parent = firstInLineageOfType(sky.user.type.request.function)
        ?: error("Parameter $this is not a descendant of a ${sky.user.type.request.function}")
    return idRemainder(parent).camelCased()
}

// Null for an empty set, the set itself otherwise.
private val <E> Set<E>.ifNotEmpty: Set<E>?
    get() = if (isEmpty()) null else this

/// This is a function that creates a `TagInfo` instance from a `Manifest.Dynamic` object.
fun TagInfo.Companion.init(dynamic: Manifest.Dynamic): TagInfo {

    // Initialize the `TagInfo` instance from the dynamic's type property.
    val typeTagInfo = init(dynamic.type)

    // Get the domain tag info from the `sky.db.edit` property with the dynamic's domain.
    val domainTagInfo = get(sky.db.edit, dynamic.domain)
        ?: error("Dynamic tag $dynamic does not have a valid domain.")

    // Split the dynamic's tag into a list of breadcrumbs.
    val split = breadcrumb(dynamic.tag)

    // Start the list of manifests from the domain's breadcrumb.
    val manifests = domainTagInfo.breadcrumb.toMutableList()

    // Get the domain's manifest.
    val domainLastManifest = domainTagInfo.manifest

    // Create a new `Document` manifest for the domain and add it to the manifest list.
    var tag = domainTagInfo.id.dot(dynamic.document)
    // Fixed index paths hold the first breadcrumb, or are null when the tag has none.
    var parentManifest = Manifest.with(
        tag,
        parent = domainLastManifest,
        alias = sky.app.experience._id,
        semanticIDs = setOf(sky.app.experience._id),
        fixedIndexPaths = split.prefix(1).toSet().ifNotEmpty
    )
    manifests += parentManifest

    // This block of code adds manifests for each breadcrumb in the split list.
    split.dropLast(1).zip(split.drop(1)) { last, next ->
        tag = tag.dot(last)
        // Each intermediate field manifest fixes the next breadcrumb as its index path, so the
        // chain pins every level down to the last segment.
        parentManifest = Manifest.with(
            tag = tag,
            parent = parentManifest,
            alias = sky.db.field._id,
            semanticIDs = setOf(sky.db.field._id),
            fixedIndexPaths = setOf(next)
        )
        manifests.add(parentManifest)
    }

    // The frozen leaf index is set here when the dynamic's type tag is a leaf.
    var frozenLeafIndex = if (typeTagInfo.isLeaf) manifests.size + 1 else null

    // This block of code adds a manifest for the dynamic's type tag to the manifest list.
    manifests += Manifest.with(
        tag = tag.dot(split.last()),
        model = dynamic,
        parent = parentManifest,
        alias = typeTagInfo.id,
        semanticIDs = setOf(typeTagInfo.id),
    )

    // This block of code walks the dsl path from the type tag and records the index of the first leaf if none was set yet.
    var lastLeafTagInfo: TagInfo = typeTagInfo
    // Every DSL segment must be a child of the previous type; an unknown segment stops the whole
    // build with an error.
    breadcrumb(dynamic.dsl).forEach {
        val nextTagInfo = lastLeafTagInfo[it] ?: error("Type $typeTagInfo does not have a child [$it]")
        val manifest = nextTagInfo.manifest
        // An index set earlier for a leaf type tag is never overwritten by a later leaf.
        if (frozenLeafIndex == null && manifest.isLeaf) {
            frozenLeafIndex = manifests.endIndex
        }
        manifests += manifest
        lastLeafTagInfo = nextTagInfo
    }

    // Return the created `TagInfo` instance with the list of manifests and the frozen leaf index.
    return init(manifests, frozenLeafIndex)
}
