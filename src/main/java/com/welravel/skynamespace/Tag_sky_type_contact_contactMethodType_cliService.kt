/*
 * Declares a row tag with no members beyond Tag's id-based constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_contact_contactMethodType_cliService(_id: String): Tag(_id)
