/*
 * A childless tag that is the superclass of the mutation and call tags.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_request_function(_id: String) : Tag(_id)
