/*
 * Tag node whose lazy child id adds ".ready" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_is(_id: String) : Tag_sky_app_experience_MIXSky_db_field(_id) {
  public val ready: Tag_sky_app_is_ready by lazy {
      Tag_sky_app_is_ready("${_id}.ready")
  }
}
