/*
 * A Tag that lazily builds one child tag with id "$_id.this".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_recs_more_like(_id: String) : Tag(
    _id = _id,
) {

    /**
     * Backticks let the Kotlin keyword this serve as the property name.
     */
    val `this` by lazy { Tag_sky_api_recs_more_like_this(_id = "$_id.this") }
}
