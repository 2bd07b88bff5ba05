/*
 * Holds three independent lazy child tags whose ids add ".order_tracking", ".audio_visual" or
 * ".notifications" to this id; each is built once on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_permissions_for(_id: String) : Tag(_id) {
  /**
   * The id segment is in snake_case while the class name is in camelCase, so the two do not match
   * letter for letter.
   */
  public val order_tracking: Tag_sky_app_permissions_for_orderTracking by lazy {
      Tag_sky_app_permissions_for_orderTracking("${_id}.order_tracking")
  }
  public val audio_visual: Tag_sky_app_permissions_for_audioVisual by lazy {
      Tag_sky_app_permissions_for_audioVisual("${_id}.audio_visual")
  }
  public val notifications: Tag_sky_app_permissions_for_notifications by lazy {
      Tag_sky_app_permissions_for_notifications("${_id}.notifications")
  }
}
