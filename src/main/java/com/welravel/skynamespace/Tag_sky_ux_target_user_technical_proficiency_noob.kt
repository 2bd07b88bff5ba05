/*
 * Leaf tag that only passes its identifier to the base Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_technical_proficiency_noob(_id: String) : Tag(_id)
