/*
 * Declares an open leaf tag that passes its id straight to Tag and adds no members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_number_format_spellOut(_id: String): Tag(_id)
