/*
 * Resolves a dotted tag id into a TagInfo: the chain of manifests from the root down to the tag,
 * its dotted and dynamic ids, its type set, and where a leaf splits the chain into a path part and
 * a subpath part. Ids are resolved through a memo in Manifest.memoized first, then as a dynamic
 * tag, and otherwise by walking the static manifest tree from the root. Every TagInfo built
 * through the breadcrumb init is memoized under both of its ids. Extensions then use these
 * TagInfos to build Paths and Rx bindings, test types and ancestry, and walk nested data maps
 * along declared children.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.extensions.breadcrumb
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.extensions.relative
import com.welravel.skynamespace.session.TagInfoDeserializer
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.breadcrumb as manifestBreadcrumb
import com.welravel.skynamespace.tag.manifest.child
import com.welravel.skynamespace.tag.manifest.isAncestor
import com.welravel.skynamespace.tag.manifest.isOf as isManifestOf
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.extensions.endIndex
import com.welravel.skynamespace.extensions.getValueForPath
import com.welravel.skynamespace.extensions.prefix
import com.welravel.skynamespace.extensions.camelCased
import com.welravel.skynamespace.extensions.suffix
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable

/** The tag's info from the loaded manifest. */
operator fun Tag.invoke(): TagInfo = TagInfo.init(this)

/** The info of [id], a name or a dotted path below this tag. */
operator fun Tag.invoke(id: String): TagInfo = this().child(id)

/** The info of [child], a name or a dotted path below this tag, or null where the manifest has none. */
operator fun Tag.get(child: String): TagInfo? = this()[child]

/**
 * Exposes the key of a map entry keyed by TagInfo.
 */
fun TagInfo.getKey() = key

/**
 * Resolves each Tag key through its invoke operator, so every key is looked up or built as a
 * TagInfo.
 */
fun Map<Tag, String>.tagToIndices(): Map<TagInfo, String> = mapKeys { it.key() }

fun Map<String, String>.toTagInfoString(): Map<TagInfo, String> = mapKeys { TagInfo.init(it.key) }

/**
 * Map keys are written back as the dotted id, not the dynamic id.
 */
fun Map<TagInfo, String>.tagInfoToStringString(): Map<String, String> = mapKeys { it.key.id }

fun toStringString(indices: Map<Tag, String>): Map<String, String> = indices.mapKeys { it.key._id }

/**
 * Equality and hashing use only id, so two TagInfos with the same id but different dynamicId count
 * as equal.
 */
@JsonAdapter(TagInfoDeserializer::class)
class TagInfo
  private constructor(
    val id: String,
    val dynamicId: String = "",
    val breadcrumb: List<Manifest>,
    val leafIndex: Int? = null,
    val type: Set<String> = setOf()
  ) : Serializable {
  // The last manifest in the breadcrumb; a breadcrumb must never be empty or this throws.
  val manifest get() = breadcrumb.last()
  val name get() = manifest.own.name
  // Set from the subpath manifests' names joined with dots, and stays null when there is no
  // subpath.
  var subpathId: String? = null

  // Set once by the breadcrumb init from its walk over the manifests; the constructor defaults are
  // overwritten there.
  var isNAPI: Boolean = false
  var isRootNAPI: Boolean = false

  val analytics by lazy { Analytics(tag = this) }

  companion object {
    fun init(tag: Tag) = init(tag._id)

    /**
     * Walks the relative chunks of tagId from Manifest.root and returns the manifests in order,
     * together with the count of manifests up to and including the first leaf.
     */
    private fun buildBreadcrumbAndLeafIndex(
      tagId: String
    ): Pair<List<Manifest>, Int?> {
      var last = Manifest.root
      var leafIndex: Int? = null
      val breadcrumb = mutableListOf(last)
      // Each chunk resolves as a child of the previous chunk's manifest, not of the last entry
      // appended, because a sub-breadcrumb can add several manifests.
      tagId.relative(last.id).breadcrumb().forEach { chunk ->
        val manifest = last.child(chunk)
        // When the child lies below the previous manifest through intermediates, the whole chain
        // between them is added; otherwise only the child is added.
        var subBreadcrumb =
          if (last.isAncestor(manifest)) {
            try {
              last.manifestBreadcrumb(manifest)
            } catch (e: NullPointerException) {
              // Fall back to the manifest alone when its breadcrumb cannot be resolved
              listOf(manifest)
            }
          } else {
            listOf(manifest)
          }

        subBreadcrumb.forEach { man ->
          if (leafIndex == null && man.isLeaf) {
            // The size before adding plus one is the count through this leaf: with [root, a]
            // present and leaf b next, leafIndex is 3 and pathBreadcrumb is [root, a, b].
            leafIndex = breadcrumb.size + 1
          }
          breadcrumb.add(man)
        }

        last = manifest
      }

      return breadcrumb to leafIndex
    }

    /**
     * Builds a TagInfo from a finished breadcrumb; leafIndex defaults to null, so callers that
     * only trim the breadcrumb, such as parent, get no leaf split.
     */
    internal fun init(breadcrumb: List<Manifest>, leafIndex: Int? = null): TagInfo {
      val manifest = breadcrumb.last()
      var id = ""
      var dynamicId = ""

      var isNAPI = false
      var isRootDynamicTag = false

      // Joins the manifest names into id and the dynamic names into dynamicId, with dots between
      // segments.
      breadcrumb.forEach { man ->
        if (id.isNotEmpty()) id += "."
        id += man.name
        if (dynamicId.isNotEmpty()) dynamicId += "."
        dynamicId += man.dynamicName
        // Anything below the NAPI root, other than a "napi" segment, is NAPI
        isNAPI = isNAPI || isRootDynamicTag && man.name != "napi"
        // Holds whether the current manifest is of the napi type. The next segment reads it, and
        // after the loop it tells whether the tag itself is the NAPI root.
        isRootDynamicTag = man.isManifestOf("sky.name.space.napi")
      }

      // The type set holds the manifest's declared types plus its manifest id and this tag's full
      // id, so isOf matches the tag itself as well as its types.
      val type = manifest.type.union(listOf(manifest.id, id))

      return TagInfo(
          id = id,
          dynamicId = dynamicId,
          breadcrumb = breadcrumb,
          leafIndex = leafIndex,
          type = type
        )
        .apply {
          // Runs after construction because subpathBreadcrumb reads leafIndex and breadcrumb from
          // the new instance.
          this.subpathId = this.subpathBreadcrumb?.joinToString(".") { it.name }
          this.isNAPI = isNAPI
          this.isRootNAPI = isRootDynamicTag
          // Stores the result under both ids, so a later init by either the plain or the dynamic
          // id returns the same instance.
          Manifest.memoized?.tagInfo?.let { memory ->
            memory[id] = this
            memory[dynamicId] = this
          }
        }
    }

    fun init(id: String): TagInfo {
      // An empty id becomes none only for the static walk; the memo lookup and the dynamic attempt
      // use the id as given.
      val tagId = id.ifEmpty { none }

      return Manifest.memoized?.tagInfo?.get(id)
        ?: try {
          // Any IllegalArgumentException from the dynamic path falls back to the static manifest
          // walk, with the same id.
          init(Manifest.Dynamic.init(id))
        } catch (e: IllegalArgumentException) {
          buildBreadcrumbAndLeafIndex(tagId).let { init(it.first, it.second) }
        }
    }

    /** the empty string won't work for tag info */
    const val none = "sky.db.type.tag.none"
  }

  // Evaluated eagerly in the constructor, so building one TagInfo builds and memoizes its whole
  // ancestor chain, each parent with a null leafIndex.
  var parent: TagInfo? = if (breadcrumb.size > 1) init(breadcrumb.dropLast(1)) else null

  // Starts with this tag and follows parent until the root, whose parent is null.
  var lineage: Sequence<TagInfo> = generateSequence(this) { it.parent }

  // Because lineage starts with this tag, the tag itself is returned if it matches.
  fun firstInLineageOfType(tag: Tag) = lineage.firstOrNull { it.isOf(tag) }

  val pathBreadcrumb: List<Manifest>
    get() = breadcrumb.subList(0, leafIndex ?: breadcrumb.size)

  val subpathBreadcrumb: List<Manifest>?
    get() = leafIndex?.let { if (it < breadcrumb.size) breadcrumb.subList(it, breadcrumb.size) else null }

  val leaf: TagInfo?
    get() =
      leafIndex?.let {
        init(breadcrumb.subList(0, it))
      }

  // Drops any DSL subpath by falling back to the leaf; tags without a leaf stay as they are.
  val withoutDSL get() = leaf ?: this

  val isLeaf: Boolean
    get() = leafIndex == breadcrumb.size

  override fun equals(other: Any?) = other is TagInfo && id.equals(other.id)
  override fun hashCode() = id.hashCode()

  // An empty name returns this tag unchanged; otherwise the name is put through relative against
  // dynamicId and appended to dynamicId, then resolved by id.
  fun child(name: String) =
    if (name.isNotEmpty()) {
      init(id = dynamicId.dot(name.relative(dynamicId)))
    } else {
      this
    }

  // Any failure while resolving the child is logged and returned as null instead of being thrown.
  operator fun get(child: String): TagInfo? =
    try {
      child(child)
    } catch (e: Exception) {
      computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
      null
    }

  val isNotDynamic: Boolean
    get() = !isDynamic

  val isDynamic: Boolean
    get() = manifest.dynamic != null

  val isSubpath: Boolean
    get() = subpathId != null

  // Maps each index name of the template, or of its collection, to a value from indices. A missing
  // name falls back to the sky.db.collection.id entry before raising an error.
  private fun indices(
    indices: Map<String, String>,
    template: PathTemplate,
    collection: Boolean = false
  ): Array<out String> {
    return (if (collection) {
        template.collection?.indices
          ?: error(
            "❗️Cannot construct a collection path to ${this.id} because it is not a collection"
          )
      } else {
        template.indices
      })
      .map { index ->
        indices[index]
          ?: indices["sky.db.collection.id"]
            ?: error("❗️Missing index $index for path to ${this.id} indices $indices")
      }
      .toTypedArray()
  }

  // Builds a Path to this tag's collection with an empty context.
  fun collectionPath(): Path =
    Path(
      template = pathTemplate(),
      context = mutableMapOf(),
      toCollection = true
    )

  fun collectionPath(indices: Map<TagInfo, String> = mutableMapOf()) =
    Path(
      template = pathTemplate(),
      context = indices,
      toCollection = true
    )

  fun collectionPathFromString(indices: Map<String, String>) =
    Path(
      template = pathTemplate(),
      context = indices.toTagInfoString(),
      toCollection = true
    )

  // Converts Tag keys to TagInfo keys before building the collection path.
  fun collectionPathFromTag(indices: Map<Tag, String> = mapOf()) = collectionPath(indices.tagToIndices())

  fun path(indices: Map<TagInfo, String>) =
    Path(
      template = pathTemplate(),
      context = indices
    )

  fun pathFromString(indices: Map<String, String>) =
    Path(
      template = pathTemplate(),
      context = indices.toTagInfoString()
    )

  // Same as path(indices) but with Tag keys, which are resolved to TagInfos first.
  fun pathFromTag(indices: Map<Tag, String> = mapOf()) =
    Path(
      template = pathTemplate(),
      context = indices.tagToIndices()
    )

  fun pathTemplate() = PathTemplate.init(this)

  fun path(): Path =
    Path(
      template = pathTemplate(),
      context = mutableMapOf()
    )

  override fun toString(): String {
    return id
  }
}

/**
 * Creates a fresh Bindings for each call. The anonymous TypeToken keeps the reified T, so
 * subscribeAndBind gets the full generic type.
 */
inline fun <reified T : Any> TagInfo.bind(garden: GardenProtocol): Observable<T> {
    return Bindings<T>(BindResources(SkyPrintlnLogger, garden), bindingProvider = MainBindingProvider)
            .subscribeAndBind(this, emptyList(), object : TypeToken<T>() {})
}

inline fun <reified T : Any> Path.bind(garden: GardenProtocol): Observable<T> {
    return Bindings<T>(BindResources(SkyPrintlnLogger, garden), bindingProvider = MainBindingProvider)
            .subscribeAndBind(this, object : TypeToken<T>() {})
}

/**
 * Only the type check guards the cast; the factory receives this tag's plain id.
 */
fun <T : Tag> TagInfo.`as`(tag: T, factory: (String) -> T): T {
    require(isOf(tag)) { "$this is not a $tag" }
    return factory(id)
}

/**
 * A failed type check or any exception from the factory gives null.
 */
fun <T : Tag> TagInfo.castOrNull(tag: T, factory: (String) -> T): T? = try {
    require(isOf(tag)) { "$this is not a $tag" }
    factory(id)
} catch (e: Exception) {
    null
}

/**
 * Swaps every dot for a colon, for example a.b.c becomes a:b:c.
 */
fun TagInfo.asCollectionId(): String = id.replace(".", ":")

/**
 * True when tag is a collection and its id child resolves to a TagInfo with this id.
 */
fun TagInfo.isCollectionIdOf(tag: TagInfo) = tag.manifest.isCollection && tag.get("id") == this
fun TagInfo.isNotCollectionIdOf(tag: TagInfo) = !this.isCollectionIdOf(tag)

/**
 * The trailing dot makes this a strict test: a tag is not its own descendant, and a.bc is not
 * below a.b.
 */
fun TagInfo.isDescendant(tag: Tag) = id.startsWith("${tag._id}.")
/**
 * A bare prefix test, so a tag counts as an ancestor of itself.
 */
fun TagInfo.isAncestorOf(tag: Tag) = tag._id.startsWith(id)
fun TagInfo.isOf(type: String) = this.type.contains(type)
fun TagInfo.isNotOf(type: String) = !isOf(type)
infix fun TagInfo.isOf(type: Tag) = this.type.contains(type._id)
infix fun TagInfo.isNotOf(type: Tag) = !isOf(type)
fun TagInfo.isOf(type: TagInfo) = this.type.contains(type.id)
fun TagInfo.isNotOf(type: TagInfo) = !isOf(type)

/**
 * Checked on the leaf, so a DSL subpath below a session-state value or collection id still
 * matches.
 */
val TagInfo.isCollectionOrSessionState: Boolean
    get() = withoutDSL.isOf(sky.ui.type.session.state.value) || withoutDSL.isOf(sky.db.collection.id)

/**
 * Descends through nested maps, at each level following the data keys that are own children of the
 * current type, and returns the deepest type reached.
 */
@Throws(IllegalStateException::class)
fun TagInfo.lastDeclaredDescendant(data: Map<String, Any?>, policy: DeclaredDescendantMultipleOptionsPolicy): TagInfo {
    var type = this
    var values: Map<String, Any?> = data
    while (true) {
        val children = (type.manifest.own.children intersect values.keys).mapNotNull { name ->
            type.get(name)?.let { name to it }
        }
        val child: String? = when {
            children.isEmpty() -> {
                // No data key is a declared child at this level, so this fails even on the first
                // step.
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
                // A null choice from the policy ends the walk at the current type. A choice that
                // is not among the children leaves child null, so the walk returns that choice.
                type = policy.policy(type, children.map { it.second }.toSet()) ?: return type
                children.firstOrNull { it.second == type }?.first
            }
            policy is DeclaredDescendantMultipleOptionsPolicy.AnyChild -> {
                children.first().let {
                    type = it.second
                    it.first
                }
            }
            else -> null
        }
        // Stops at a type with no own children, or when no key was chosen.
        if (type.manifest.own.children.isEmpty() || child == null) return type
        // A child value that is not a map ends the walk at the type just reached.
        values = values[child] as? Map<String, Any?> ?: return type
    }
}

/**
 * Reads the value in data at the path of descendant below this tag. A missing value raises
 * IllegalStateException and a value of the wrong type raises IllegalArgumentException.
 */
@Throws(IllegalArgumentException::class, IllegalStateException::class)
inline fun <reified T : Any> TagInfo.value(data: Map<String, Any?>, descendant: TagInfo): T {
    val path = descendant.idRemainder(this)
    val value = data.getValueForPath(path.split(".")) ?: error("No value found at $path in $this data: $data")
    return requireNotNull(value as? T) { "$value is not of ${T::class.java}" }
}

fun TagInfo.isDescendant(tag: TagInfo) = id.startsWith("${tag.id}.")

fun TagInfo.isAncestorOf(tagInfo: TagInfo) = tagInfo.id.startsWith(id)

/**
 * Requires a strict descendant and cuts id at the length of the ancestor's id.
 */
fun TagInfo.idRemainder(tag: Tag): String {
    require(isDescendant(tag)) {"$tag is not an ancestor of $this"}
    return id.suffix("${tag._id}".length)
}

fun TagInfo.idRemainder(tag: TagInfo): String {
    require(isDescendant(tag)) {"$tag is not an ancestor of $this"}
    // Both overloads cut at the ancestor id's length: the added dot and the minus one cancel out.
    return id.suffix("${tag.id}.".length -1)
}

fun TagInfo.cloudFunctionName(): String {
    check(isOf(sky.user.type.request.function)) { "Tag $this is not a ${sky.user.type.request.function}" }
    // The camel-cased remainder of the id below sky.user.request.
    return idRemainder(sky.user.request).camelCased()
}

fun TagInfo.cloudFunctionParameterName(): String {
    check(isOf(sky.user.type.request.parameter)) { "Tag $this is not a ${sky.user.type.request.parameter}" }
    // Uses the nearest function-typed tag in the lineage, starting with this tag.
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
    val domainTagInfo = sky.db.edit[dynamic.domain]
        ?: error("Dynamic tag $dynamic does not have a valid domain.")

    // Split the dynamic's tag into a list of breadcrumbs.
    val split = dynamic.tag.breadcrumb()

    // Start the list of manifests from the domain's breadcrumb.
    val manifests = domainTagInfo.breadcrumb.toMutableList()

    // Get the domain's manifest.
    val domainLastManifest = domainTagInfo.manifest

    // Create a new `Document` manifest for the domain and add it to the manifest list.
    var tag = domainTagInfo.id.dot(dynamic.document)
    // Parameters are named here, since several arguments of Manifest.with have defaults.
    var parentManifest = Manifest.with(
        tag,
        parent = domainLastManifest,
        alias = sky.app.experience._id,
        semanticIDs = setOf(sky.app.experience._id),
        fixedIndexPaths = split.prefix(1).toSet().ifNotEmpty
    )
    // This document manifest becomes the parent of the field manifests built next.
    manifests += parentManifest

    // This block of code adds manifests for each breadcrumb in the split list.
    split.dropLast(1).zip(split.drop(1)) { last, next ->
        tag = tag.dot(last)
        // Pairs adjacent segments, so for split [x, y, z] this builds field manifests for x fixed
        // to y and for x.y fixed to z, each chained to the one before.
        parentManifest = Manifest.with(
            tag = tag,
            parent = parentManifest,
            alias = sky.db.field._id,
            semanticIDs = setOf(sky.db.field._id),
            fixedIndexPaths = setOf(next)
        )
        // Each field manifest becomes the parent of the next, and the last becomes the parent of
        // the type manifest.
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
    // Each DSL segment resolves as a child of the previous type TagInfo. Its existing manifest is
    // appended, and the first leaf met sets frozenLeafIndex unless the type tag had already set
    // it.
    dynamic.dsl.breadcrumb().forEach {
        // An unknown DSL segment fails here with IllegalStateException, which the
        // IllegalArgumentException fallback in init(id) does not catch.
        val nextTagInfo = lastLeafTagInfo[it] ?: error("Type $typeTagInfo does not have a child [$it]")
        val manifest = nextTagInfo.manifest
        if (frozenLeafIndex == null && manifest.isLeaf) {
            frozenLeafIndex = manifests.size + 1
        }
        manifests += manifest
        // Steps to the resolved child so the next segment resolves below it.
        lastLeafTagInfo = nextTagInfo
    }

    // Return the created `TagInfo` instance with the list of manifests and the frozen leaf index.
    return init(manifests, frozenLeafIndex)
}
