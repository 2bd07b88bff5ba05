/*
 * Tag node whose lazy child id adds ".upgrade" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_force(_id: String) : Tag_sky_exports(_id) {
  public val upgrade: Tag_sky_app_force_upgrade by lazy {
      Tag_sky_app_force_upgrade("${_id}.upgrade")
  }
}
