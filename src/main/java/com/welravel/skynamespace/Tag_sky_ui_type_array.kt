/*
 * Tag node whose of child is built lazily on first read, with this tag's id plus ".of".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_array(_id: String): Tag(_id) {
  val of by lazy { Tag_sky_ui_type_array_of("${_id}.of") }
}
