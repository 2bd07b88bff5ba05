/*
 * Holds a validated path prefix string and the tag set it applies to; init checks the value and
 * adds the default tags, while empty skips both.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.extensions.inspect
import com.welravel.skynamespace.tag.manifest.Manifest

class PathPrefix {
  companion object {
    val empty: PathPrefix = PathPrefix(setOf(), "")

    /**
     * Accepts one word, or a word followed by slash-separated word pairs, e.g. "a", "a/b/",
     * "a/b/c/d/".
     */
    val pattern = Regex("^(\\w+(?:/\\w+/(?:\\w+/\\w+/)*)?)$")

    private val defaultTags = setOf(
      sky.name.space.manifest.json(),
      sky.ui.type.session.start.observers(),
      sky.name.space.editor.log()
    )

    fun init(tags: Set<TagInfo>, value: String): PathPrefix {
      // Blank values skip the pattern, and check throws IllegalStateException otherwise.
      check(value.isBlank() || pattern.matches(value)) { "String [$value] is not a valid prefix value" }
      return PathPrefix(tags.union(defaultTags), value)
    }

    fun init(value: String): PathPrefix {
      return init(Manifest.prefixedDomains, value)
    }
  }

  val tags: Set<TagInfo>
  val value: String

  private constructor(tags: Set<TagInfo>, value: String) {
    this.tags = tags
    this.value = value
  }

  override fun toString(): String {
    return "PathPrefix: value [$value], tags [${tags.inspect()}]"
  }
}
