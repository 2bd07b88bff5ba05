/*
 * Holds a tag with its indices paired to values or data tags.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Tag

internal data class PartialPathData(
  val tag: Tag,
  val indicesWithValues: List<Pair<Tag, String>> = emptyList(),
  val indicesWithDataTag: List<Pair<Tag, Tag>> = emptyList()
)
