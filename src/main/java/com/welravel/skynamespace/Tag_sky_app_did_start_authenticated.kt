/*
 * Tag node whose lazily created child adds ".journey" to this id, so "a.b" gives "a.b.journey".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_did_start_authenticated(_id: String) : Tag(_id) {
  public val journey: Tag_sky_app_did_start_authenticated_journey by lazy {
      Tag_sky_app_did_start_authenticated_journey("${_id}.journey")
  }
}
