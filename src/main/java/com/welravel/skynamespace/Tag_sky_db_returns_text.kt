/*
 * A tag node with one lazily built child tag, whose id is this id plus ".from".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text(_id: String) : Tag(_id) {
  val from: Tag_sky_db_returns_text_from by lazy { Tag_sky_db_returns_text_from(_id + ".from") }
}
