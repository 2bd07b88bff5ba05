/*
 * Leaf tag built lazily by edit.product, whose id ends in ".product".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_edit_product(_id: String) : Tag(_id)
