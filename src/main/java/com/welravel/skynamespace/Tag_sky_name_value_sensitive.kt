/*
 * Tag with a lazy privacy child whose id is this id plus ".privacy".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_sensitive`(_id: String) : Tag(_id) {
  val privacy: Tag_sky_name_value_sensitive_privacy by lazy {Tag_sky_name_value_sensitive_privacy("${_id}.${"privacy"}")}
}
