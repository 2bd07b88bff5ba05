/*
 * Tag node whose lazy child, built on first read, has an id ending ".deeplinks".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_is_ready_for(_id: String) : Tag(_id) {
  public val deeplinks: Tag_sky_app_is_ready_for_deeplinks by lazy {
      Tag_sky_app_is_ready_for_deeplinks("${_id}.deeplinks")
  }
}
