/*
 * Exposes one lazily built child whose id is this id followed by ".style".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_styled(_id: String): Tag(_id) {
  val style: Tag_sky_ui_type_styled_style by lazy { Tag_sky_ui_type_styled_style("$_id.style") }
}
