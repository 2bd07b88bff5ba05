/*
 * Leaf tag that forwards its id unchanged to its parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_cmp_fetch_user_consent_consent_id(_id: String) :
    Tag_sky_user_type_request_stored_parameter_MIXSky_db_type_string(
        _id = _id
    )
