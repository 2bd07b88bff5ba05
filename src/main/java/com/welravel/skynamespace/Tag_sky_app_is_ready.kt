/*
 * Tag node whose lazy child id adds ".for"; the backticks let a keyword serve as the property
 * name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_is_ready(_id: String) : Tag(_id) {
  public val `for`: Tag_sky_app_is_ready_for by lazy {
      Tag_sky_app_is_ready_for("${_id}.for")
  }
}
