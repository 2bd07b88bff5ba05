/*
 * A childless tag that only passes its id to the base tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_parameter(_id: String) : Tag(_id)
