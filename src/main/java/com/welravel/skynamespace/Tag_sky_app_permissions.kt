/*
 * Tag node whose lazily created child has this id plus ".for".
 */
package com.welravel.skynamespace

open class Tag_sky_app_permissions(_id: String) : Tag_sky_app_experience_MIXSky_db_field(_id) {
  public val `for`: Tag_sky_app_permissions_for by lazy {
      Tag_sky_app_permissions_for("${_id}.for")
  }
}
