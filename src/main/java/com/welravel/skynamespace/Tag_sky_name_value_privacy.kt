/*
 * Tag with one lazy scope child whose id is this id plus ".scope";
 * Tag_sky_name_value_sensitive_privacy extends it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_privacy`(_id: String) : Tag(_id) {
  val scope: Tag_sky_name_value_privacy_scope by lazy {Tag_sky_name_value_privacy_scope("${_id}.${"scope"}")}
}
