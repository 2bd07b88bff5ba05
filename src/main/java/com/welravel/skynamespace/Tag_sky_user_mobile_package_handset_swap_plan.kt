/*
 * Holds two child tags, each created lazily with an id that adds a suffix to this one, so "p"
 * gives "p.number" and "p.name".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_plan (_id : String) : Tag(_id) {

  val number  by lazy { Tag_sky_user_mobile_package_handset_swap_plan_number(_id + ".number") }
  val name  by lazy { Tag_sky_user_mobile_package_handset_swap_plan_name(_id + ".name") }
}
