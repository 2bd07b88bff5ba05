/*
 * Declares a plain Tag subtype for error codes that adds nothing to its parent.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_error_all_code(_id: String) : Tag(_id)
