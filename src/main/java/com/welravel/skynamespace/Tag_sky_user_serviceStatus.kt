/*
 * Groups five lazily built child tags, each with this tag's id plus a dot suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_serviceStatus   (_id: String): 
  Tag(_id) 
{
  val broadband by lazy { Tag_sky_user_serviceStatus_broadband(_id + ".broadband") }
  val talk by lazy { Tag_sky_user_serviceStatus_talk(_id + ".talk") }
  val mobile by lazy { Tag_sky_user_serviceStatus_mobile(_id + ".mobile") }
  val outage by lazy { Tag_sky_user_serviceStatus_outage(_id + ".outage") }
  /**
   * Suffix follows the property, not the class: "s" gives "s.updated_at".
   */
  val updated_at by lazy { Tag_sky_user_serviceStatus_updatedAt(_id + ".updated_at") }
}
