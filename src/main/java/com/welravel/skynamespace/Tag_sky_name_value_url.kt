/*
 * Holds two child tags, each built once on first access, with an id made of this tag's id plus a
 * dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_url(_id: String) : Tag(_id) {
    val domain by lazy { Tag_sky_name_value_url_domain("$_id.domain") }
    val scheme by lazy { Tag_sky_name_value_url_scheme("$_id.scheme") }
}
