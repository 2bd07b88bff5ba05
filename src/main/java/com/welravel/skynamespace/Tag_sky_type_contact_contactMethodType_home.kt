/*
 * Defines a leaf row tag that hands its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_contact_contactMethodType_home(_id: String): Tag(_id)
