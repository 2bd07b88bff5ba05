/*
 * Tag node with two independent lazy children whose ids end ".transcomms" and ".skyport"; each is
 * created on first access and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_service(_id: String) : Tag(_id) {
  public val transcomms: Tag_sky_app_service_transcomms by lazy {
      Tag_sky_app_service_transcomms("${_id}.transcomms")
  }
  public val skyport: Tag_sky_app_service_skyport by lazy {
      Tag_sky_app_service_skyport("${_id}.skyport")
  }
}
