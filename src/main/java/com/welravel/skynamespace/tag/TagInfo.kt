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

@JsonAdapter(TagInfoDeserializer::class)
class TagInfo
  private constructor(
    val id: String,
    val dynamicId: String = "",
    val breadcrumb: List<Manifest>,
    val leafIndex: Int? = null,
    val type: Set<String> = setOf()
  ) : Serializable {
  val manifest get() = breadcrumb.last()
  val name get() = manifest.own.name
  var subpathId: String? = null

  var isNAPI: Boolean = false
  var isRootNAPI: Boolean = false

  val analytics by lazy { Analytics(tag = this) }

  companion object {
    fun init(tag: Tag) = init(tag._id)

    private fun buildBreadcrumbAndLeafIndex(
      tagId: String
    ): Pair<List<Manifest>, Int?> {
      var last = Manifest.root
      var leafIndex: Int? = null
      val breadcrumb = mutableListOf(last)
      breadcrumb(relative(tagId, last.id)).forEach { chunk ->
        val manifest = child(last, chunk)
        var subBreadcrumb =
          if (isAncestor(last, manifest)) {
            try {
              manifestBreadcrumb(last, manifest)
            } catch (e: NullPointerException) {
              // Fall back to the manifest alone when its breadcrumb cannot be resolved
              listOf(manifest)
            }
          } else {
            listOf(manifest)
          }

        subBreadcrumb.forEach { man ->
          if (leafIndex == null && man.isLeaf) {
            // Index is counted after the add, so it is one past the leaf's own position;
            // pathBreadcrumb then ends just after the leaf and subpathBreadcrumb starts just below
            // it.
            leafIndex = breadcrumb.size + 1
          }
          breadcrumb.add(man)
        }

        last = manifest
      }

      return breadcrumb to leafIndex
    }

    internal fun init(breadcrumb: List<Manifest>, leafIndex: Int? = null): TagInfo {
      val manifest = breadcrumb.last()
      var id = ""
      var dynamicId = ""

      var isNAPI = false
      var isRootDynamicTag = false

      breadcrumb.forEach { man ->
        if (id.isNotEmpty()) id += "."
        id += man.name
        if (dynamicId.isNotEmpty()) dynamicId += "."
        dynamicId += man.dynamicName
        // Anything below the NAPI root, other than a "napi" segment, is NAPI
        isNAPI = isNAPI || isRootDynamicTag && man.name != "napi"
        isRootDynamicTag = isManifestOf(man, "sky.name.space.napi")
      }

      // The type set includes the manifest id and the full dotted id, so isOf can match either one
      // exactly.
      val type = manifest.type.union(listOf(manifest.id, id))

      return TagInfo(
          id = id,
          dynamicId = dynamicId,
          breadcrumb = breadcrumb,
          leafIndex = leafIndex,
          type = type
        )
        .apply {
          this.subpathId = this.subpathBreadcrumb?.joinToString(".") { it.name }
          this.isNAPI = isNAPI
          this.isRootNAPI = isRootDynamicTag
          // Cached under both the static and the dynamic id, so a later lookup by either form
          // returns this same instance.
          Manifest.memoized?.tagInfo?.let { memory ->
            memory[id] = this
            memory[dynamicId] = this
          }
        }
    }

    fun init(id: String): TagInfo {
      val tagId = id.ifEmpty { none }

      // The cache is looked up by the raw id, but an empty id falls back to the none tag only when
      // the breadcrumb is built.
      return Manifest.memoized?.tagInfo?.get(id)
        ?: try {
          init(Manifest.Dynamic.init(id))
        } catch (e: IllegalArgumentException) {
          buildBreadcrumbAndLeafIndex(tagId).let { init(it.first, it.second) }
        }
    }

    /** the empty string won't work for tag info */
    const val none = "sky.db.type.tag.none"
  }

  // Eager and recursive: building a tag builds every ancestor, each of which can land in the memo
  // cache.
  var parent: TagInfo? = if (breadcrumb.size > 1) init(breadcrumb.dropLast(1)) else null

  // Starts at this tag and walks up to the root, so firstInLineageOfType can match the tag itself.
  var lineage: Sequence<TagInfo> = generateSequence(this) { it.parent }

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

  val withoutDSL get() = leaf ?: this

  val isLeaf: Boolean
    get() = leafIndex == breadcrumb.size

  // Identity is the dotted static id only; dynamicId and flags take no part in equality.
  override fun equals(other: Any?) = other is TagInfo && id.equals(other.id)
  override fun hashCode() = id.hashCode()

  fun child(name: String) =
    if (name.isNotEmpty()) {
      // The name is made relative to the dynamic id first, so both a bare child name and a full id
      // below this tag resolve to the same child.
      init(id = dot(dynamicId, relative(name, dynamicId)))
    } else {
      this
    }

  // Any failure while resolving the child is logged and turned into null.
  fun get(child: String): TagInfo? =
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

  private fun indices(
    indices: Map<String, String>,
    template: PathTemplate,
    collection: Boolean = false
  ): Array<out String> {
    // When collection is true and the template has no collection part, this throws instead of
    // building a path.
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

  fun collectionPath(): Path =
    Path(
      template = pathTemplate(),
      indices = mutableMapOf(),
      collection = true
    )

  fun collectionPath(indices: Map<TagInfo, String> = mutableMapOf()) =
    Path(
      template = pathTemplate(),
      indices = indices,
      collection = true
    )

  fun collectionPathFromString(indices: Map<String, String>) =
    Path(
      template = pathTemplate(),
      indices = indices.toTagInfoString(),
      collection = true
    )

  fun collectionPathFromTag(indices: Map<Tag, String> = mapOf()) = collectionPath(indices.tagToIndicies())

  fun path(indices: Map<TagInfo, String>) =
    Path(
      template = pathTemplate(),
      indices = indices
    )

  fun pathFromString(indices: Map<String, String>) =
    Path(
      template = pathTemplate(),
      indices = indices.toTagInfoString()
    )

  fun pathFromTag(indices: Map<Tag, String> = mapOf()) =
    Path(
      template = pathTemplate(),
      indices = indices.tagToIndicies()
    )

  fun pathTemplate() = PathTemplate.init(this)

  fun path(): Path =
    Path(
      template = pathTemplate(),
      indices = mutableMapOf()
    )

  override fun toString(): String {
    return id
  }
}
