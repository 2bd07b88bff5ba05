/*
 * Leaf Tag with no members, reached through Tag_sky_name_value_stored.by.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_stored_by`(_id: String) : Tag(_id)
