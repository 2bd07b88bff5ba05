/*
 * Field tag whose single lazy child takes this id with ".id" appended.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_cmp_fetch_user_consent_consent(_id: String) :
    Tag_sky_db_field(
        _id = _id
    ) {
    val id by lazy { Tag_sky_user_request_cmp_fetch_user_consent_consent_id(_id = _id + ".id") }
}
