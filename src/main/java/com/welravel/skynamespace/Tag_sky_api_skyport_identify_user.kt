package com.welravel.skynamespace

/**
 * user Identity
 */

open class Tag_sky_api_skyport_identify_user(_id: String) : Tag_sky_api_type_request_by_http(_id)
