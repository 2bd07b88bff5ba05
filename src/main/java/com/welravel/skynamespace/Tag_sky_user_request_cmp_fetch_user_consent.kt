/*
 * Request-by-call tag that adds one lazy child, whose id is this id plus ".consent".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_cmp_fetch_user_consent(_id: String) :
    Tag_sky_user_type_request_by_call(
        _id = _id
    ) {
    val consent by lazy { Tag_sky_user_request_cmp_fetch_user_consent_consent(_id = _id + ".consent") }
}
