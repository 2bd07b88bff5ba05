/*
 * Declares a row tag that only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_contact_contactMethodType_mobex(_id: String): Tag(_id)
