/*
 * A tag node with three lazily built child tags, abs, ceil and floor. Each child is created on
 * first access, and its id is the parent id plus a fixed suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_number_from(_id: String) : Tag(_id) {
  /**
   * For id "x", abs gets id "x.abs". The lazy delegate returns that same instance on later reads.
   */
  val abs: Tag_sky_db_returns_number_from_abs by lazy { Tag_sky_db_returns_number_from_abs(_id + ".abs") }
  val ceil: Tag_sky_db_returns_number_from_ceil by lazy { Tag_sky_db_returns_number_from_ceil(_id + ".ceil") }
  val floor: Tag_sky_db_returns_number_from_floor by lazy { Tag_sky_db_returns_number_from_floor(_id + ".floor") }
}
