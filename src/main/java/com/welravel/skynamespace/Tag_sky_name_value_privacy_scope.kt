/*
 * Enum-derived tag that exposes six lazily built child tags, one per scope name. Each child's id
 * is this id, a dot, then the name, so the id "p.scope" yields "p.scope.ram" through
 * "p.scope.partners".
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_privacy_scope`(_id: String) : Tag_sky_name_value_enum(_id) {
  /**
   * Each child is built on its first read and the same instance is reused afterward.
   */
  val ram: Tag_sky_name_value_privacy_scope_ram by lazy {Tag_sky_name_value_privacy_scope_ram("${_id}.${"ram"}")}
  val screen: Tag_sky_name_value_privacy_scope_screen by lazy {Tag_sky_name_value_privacy_scope_screen("${_id}.${"screen"}")}
  val device: Tag_sky_name_value_privacy_scope_device by lazy {Tag_sky_name_value_privacy_scope_device("${_id}.${"device"}")}
  val app: Tag_sky_name_value_privacy_scope_app by lazy {Tag_sky_name_value_privacy_scope_app("${_id}.${"app"}")}
  val sky: Tag_sky_name_value_privacy_scope_sky by lazy {Tag_sky_name_value_privacy_scope_sky("${_id}.${"sky"}")}
  val partners: Tag_sky_name_value_privacy_scope_partners by lazy {Tag_sky_name_value_privacy_scope_partners("${_id}.${"partners"}")}
}
