/*
 * Count tag with one lazy child, of, whose id appends ".of" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_count(_id: String) : Tag(_id) {
  val of by lazy { Tag_sky_db_returns_count_of("$_id.of") }
}
