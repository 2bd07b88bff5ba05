/*
 * Holds two child tags whose ids add a suffix to this tag's id, so "x" yields "x.start" and
 * "x.end".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_date (_id : String) : Tag(_id) {

  val start  by lazy { Tag_sky_user_mobile_package_handset_swap_date_start(_id + ".start") }
  val end  by lazy { Tag_sky_user_mobile_package_handset_swap_date_end(_id + ".end") }
}
