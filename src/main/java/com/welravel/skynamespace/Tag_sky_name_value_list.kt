/*
 * Tag_sky_name_generic subtype whose lazy list child gets this id plus ".list", so "a" becomes
 * "a.list".
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_list`(_id: String) : Tag_sky_name_generic(_id) {
  val list: Tag_sky_name_value_list_list by lazy {Tag_sky_name_value_list_list("${_id}.${"list"}")}
}
