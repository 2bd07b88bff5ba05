/*
 * Builds a tag's path template by walking its schema breadcrumb from the manifest root. The result
 * is a string with %s placeholders plus the ordered index keys that fill them. When the string
 * holds a placeholder, a TagCollection describes the parent path without the last index. init
 * reuses a memoized instance when the manifest cache exists. indices() later resolves each key
 * from a map, falling back to session state.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.LastGarden
import com.welravel.skynamespace.tag.exception.PathMissingIndexException
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.manifest.flatCollection
import com.welravel.skynamespace.tag.manifest.isOf

class PathTemplate private constructor(tag: TagInfo) {
  val tag: TagInfo
  var string: String
  var indices: Array<String>

  var collection: TagCollection? = null
  private var _isField = false

  val isField get() = _isField

  init {
    this.tag = tag

    string = ""
    indices = arrayOf()
    val pathBreadcrumb = tag.pathBreadcrumb
    var domain = ""
    var flatCollectionSchemaAndPath: Pair<Manifest, String>? = null
    // Example: root a, collection b, plain c gives domain a.b, indices [a.b.id] and string
    // b/%s/dot/c; once a field schema is seen, later segments join with dots.
    pathBreadcrumb.forEach { schema ->
      val name = schema.own.name
      if (schema == Manifest.root) {
        domain = name
        return@forEach
      }
      domain += ".$name"

      if (schema.isOf("sky.db.field")) _isField = true
      if (schema.isOf("sky.db.collection")) indices += "$domain.id"
      // Flat collection names add no %s; the last one with a flatCollection schema is remembered
      // with the path up to it.
      if (schema.isOf("sky.db.flat_collection")) {
        if (string.isNotEmpty()) string += if (!_isField) "/" else "."
        string += name
        schema.flatCollection()?.let { flatCollectionSchema ->
          flatCollectionSchemaAndPath = Pair(flatCollectionSchema, string)
        }
      } else {
        // (isField, isCollection, path still empty)
        when (Triple(_isField, schema.isOf("sky.db.collection"), string.isEmpty())) {
          Triple(true, true, false), Triple(true, true, true) -> string += ".$name.%s"
          Triple(true, false, true), Triple(true, false, false) -> string += ".$name"
          Triple(false, true, true) -> string += "$name/%s"
          Triple(false, true, false) -> string += "/$name/%s"
          Triple(false, false, true) -> string += "dot/$name"
          Triple(false, false, false) -> string += "/dot/$name"
        }
      }
    }

    // Rewrites that remembered prefix (dot/ removed, slashes to colons) and nests it under the
    // flat collection's own template, whose indices come first.
    flatCollectionSchemaAndPath?.let { (flatCollectionSchema, substring) ->
      val newSubstring = substring.replace("dot/", "").replace("/", ":")
      val pathTemplate = TagInfo.init(flatCollectionSchema.id).pathTemplate()
      string = "${pathTemplate.string}/${string.replace(substring, newSubstring)}"
      indices = pathTemplate.indices + indices
    }
    // For b/%s/dot/c this yields collection string b, reminder dot/c and all indices but the last.
    val indicesTriple = string.split("%s")
    if (indicesTriple.size > 1) {
      collection = TagCollection(
        string = indicesTriple.dropLast(1).joinToString("%s").dropLast(1),
        reminder = indicesTriple.last().drop(1), // ignore child index "/%s" in collections
        indices = indices.dropLast(1).toTypedArray() // ignore this child in collections
      )
    }
  }

  override fun toString(): String {
    return "PathTemplate [tag: $tag, string: $string, indices: [${indices.asList().inspect()}], collection: $collection, isField: $_isField]"
  }

  fun setCollection(isCollection: Boolean) {
    this._isCollection = isCollection
  }

  companion object {
    fun init(tag: TagInfo): PathTemplate {
      var pathTemplate: PathTemplate? = null
      // Without a memoized cache a new template is built on every call.
      Manifest.memoized?.pathTemplate?.let {
        pathTemplate = it.getOrPut(tag) { PathTemplate(tag) }
      }
      return pathTemplate ?: PathTemplate(tag)
    }
  }

  private var _isCollection = false

  /**
   * component1 and component2 let callers destructure a template into its string and indices.
   */
  fun component1(): String {
    return string
  }

  fun component2(): Array<String> {
    return indices
  }

  fun indices(from: Map<TagInfo, String>, toCollection: Boolean = false): List<String> {
    // requireNotNull throws IllegalArgumentException when the tag has no collection.
    val indices = if (toCollection) requireNotNull(collection?.indices) {
      "Cannot construct a collection path to ${tag.id} because it is not a collection."
    } else this.indices
    val indexToValue = from.tagInfoToStringString()
    return indices.map { indexKey ->
      var indexValue = indexToValue[indexKey]
      if (indexValue.isNullOrEmpty()) {
        // An empty value for the tag's own id gets a fixed string; other keys try session state,
        // then throw PathMissingIndexException.
        indexValue = if (tag.id == indexKey) {
          "\u00f8"
        } else {
          // Fall back to the value held in the current session state
          if (LastGarden?.state != null) {
            LastGarden?.state?.let { state ->
              try {
                // IllegalArgumentException from the state lookup is swallowed so the missing-index
                // exception is thrown instead.
                return@map state.get<String>(-sky(indexKey))
              } catch (e: IllegalArgumentException) {
              }
            }
          }
          throw PathMissingIndexException("Missing index $indexKey for path to ${tag.id}", tag.id)
        }
      }
      indexValue
    }
  }

  val isCollection get() = collection != null
}
