/*
 * Shared base for each.field, the leaf tag and the MIX field tags, with no members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_field(_id: String) : Tag(_id)
