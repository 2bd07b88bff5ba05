/*
 * A leaf tag with no members of its own; its id goes unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_type_state_active(_id: String) : Tag(_id)
