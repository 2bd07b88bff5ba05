/*
 * Tag node with vertical and horizontal children, each built lazily on first read. Each child's id
 * appends its name to this tag's id, so id "x" gives "x.vertical".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_alignment(_id: String): Tag(_id) {
  val vertical by lazy { Tag_sky_ui_type_alignment_vertical("${_id}.vertical") }
  val horizontal by lazy { Tag_sky_ui_type_alignment_horizontal("${_id}.horizontal") }
}
