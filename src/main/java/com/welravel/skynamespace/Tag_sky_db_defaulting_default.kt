/*
 * Holds lazily built value and error children, with ids ending ".value" and ".error", each created
 * once on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_defaulting_default (_id : String) : Tag(_id) {
	val value : Tag_sky_db_defaulting_default_value by lazy { Tag_sky_db_defaulting_default_value(_id + ".value") }
	val error : Tag_sky_db_defaulting_default_error by lazy { Tag_sky_db_defaulting_default_error(_id + ".error") }
}
