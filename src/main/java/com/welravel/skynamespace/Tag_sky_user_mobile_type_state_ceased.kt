/*
 * A leaf tag with no body; the id it is given goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_type_state_ceased(_id: String) : Tag(_id)
