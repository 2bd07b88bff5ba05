/*
 * A leaf Tag with no children of its own; its id goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_http_request_cache_policy(_id: String) : Tag(_id)
