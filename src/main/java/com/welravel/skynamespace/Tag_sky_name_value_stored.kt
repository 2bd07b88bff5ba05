/*
 * Tag with one lazy child named by, whose id is this id plus ".by".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_stored`(_id: String) : Tag(_id) {
  val by: Tag_sky_name_value_stored_by by lazy {Tag_sky_name_value_stored_by("${_id}.${"by"}")}
}
