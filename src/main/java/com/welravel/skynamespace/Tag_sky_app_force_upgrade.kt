/*
 * Has two lazy members: platform returns the inherited id object, and article builds a child whose
 * id ends ".article".
 */
package com.welravel.skynamespace

open class Tag_sky_app_force_upgrade(_id: String) : Tag_sky_db_collection(_id) {
  public val platform: Tag_sky_db_collection_id by lazy {
      id
  }
  public val article: Tag_sky_app_force_upgrade_article by lazy {
      Tag_sky_app_force_upgrade_article("${_id}.article")
  }
}
