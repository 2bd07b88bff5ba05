/*
 * Lazily creates if and unless child tags; if is backtick-escaped because it is a Kotlin keyword.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_yes(_id: String) : Tag(_id) {
  val `if` by lazy { Tag_sky_db_logic_yes_if("$_id.if") }
  val unless by lazy { Tag_sky_db_logic_yes_unless("$_id.unless") }
}
