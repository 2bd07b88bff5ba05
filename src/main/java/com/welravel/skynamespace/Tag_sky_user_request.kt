/*
 * Builds a tag node whose children are created on demand, each with an id formed by appending a
 * dot and its segment to this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request(_id: String) : Tag(
    _id = _id
) {
    /**
     * By lazy creates each child once, on first access, and returns that same instance afterwards;
     * for id "r", mobile gets "r.mobile".
     */
    val mobile by lazy { Tag_sky_user_request_mobile(_id = _id + ".mobile") }

    val vip by lazy { Tag_sky_user_request_vip(_id = _id + ".vip") }

    val personalization by lazy { Tag_sky_user_request_personalization(_id = _id + ".personalization") }

    val example by lazy { Tag_sky_user_request_example(_id = _id + ".example") }

    val retry by lazy { Tag_sky_user_request_retry(_id = _id + ".retry") }

    val start by lazy { Tag_sky_user_request_start(_id = _id + ".start") }

    val submit by lazy { Tag_sky_user_request_submit(_id = _id + ".submit") }

    val tv by lazy { Tag_sky_user_request_tv(_id = _id + ".tv") }

    val refresh by lazy { Tag_sky_user_request_refresh(_id = _id + ".refresh") }

    val cmp by lazy { Tag_sky_user_request_cmp(_id = _id + ".cmp") }
}
