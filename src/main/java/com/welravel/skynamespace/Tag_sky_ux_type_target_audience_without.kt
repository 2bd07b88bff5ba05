/*
 * Plain Tag holding one lazily built child, prefetch; under an audience tag "a", its id becomes
 * "a.without.prefetch".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_audience_without(_id: String) : Tag(_id)
{
  // properties *****************************************************************
  val prefetch: Tag_sky_ux_type_target_audience_without_prefetch by lazy { Tag_sky_ux_type_target_audience_without_prefetch(_id + ".prefetch") }
}
