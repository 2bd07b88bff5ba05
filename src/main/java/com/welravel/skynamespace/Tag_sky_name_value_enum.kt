/*
 * Tag subtype with no members, used as the parent of Tag_sky_name_value_privacy_scope.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_enum`(_id: String) : Tag(_id)
