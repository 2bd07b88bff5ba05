/*
 * Builds a tree of tags whose ids are dotted paths: each child property makes a tag whose id is
 * this tag's id plus a dot and the child's segment name. The class is open so it can be
 * subclassed.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("FunctionName", "PropertyName")
open class Tag_sky(_id: String) : Tag(_id = _id) {
  /**
   * For an id of "sky", api gets the id "sky.api". Because the property is lazy, each child is
   * made on first access and then reused by the same instance.
   */
  val api: Tag_sky_api by lazy { Tag_sky_api("$_id.api") }
  val ux: Tag_sky_ux by lazy { Tag_sky_ux("$_id.ux") }
  val user: Tag_sky_user by lazy { Tag_sky_user("$_id.user") }
  val presence: Tag_sky_presence by lazy { Tag_sky_presence("$_id.presence") }
  /**
   * Backticks are needed because package is a Kotlin keyword.
   */
  val `package`: Tag_sky_package by lazy { Tag_sky_package("$_id.package") }
  val catalogue: Tag_sky_catalogue by lazy { Tag_sky_catalogue("$_id.catalogue") }
  val platform: Tag_sky_platform by lazy { Tag_sky_platform("$_id.platform") }
  val app: Tag_sky_app by lazy { Tag_sky_app("$_id.app") }
  val exports: Tag_sky_exports by lazy { Tag_sky_exports("$_id.exports") }
  val db: Tag_sky_db by lazy { Tag_sky_db("$_id.db") }
  val hook: Tag_sky_hook by lazy { Tag_sky_hook("$_id.hook") }
  val ui: Tag_sky_ui by lazy { Tag_sky_ui("$_id.ui") }
  val type: Tag_sky_type by lazy { Tag_sky_type("$_id.type") }
  val name: Tag_sky_name by lazy { Tag_sky_name("$_id.name") }
}
