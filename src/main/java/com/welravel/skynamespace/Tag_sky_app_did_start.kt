/*
 * Tag node whose child, built on first read and then reused, has id "<this id>.authenticated".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_did_start(_id: String) : Tag(_id) {
  public val authenticated: Tag_sky_app_did_start_authenticated by lazy {
      Tag_sky_app_did_start_authenticated("${_id}.authenticated")
  }
}
