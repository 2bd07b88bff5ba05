/*
 * Tag without inner tags that passes its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_flatCollection(_id: String) : Tag(_id)
