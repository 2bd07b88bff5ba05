package com.welravel.skynamespace

/**
 * :sky :api :skyport :prime :authentication
 */

open class Tag_sky_api_skyport_prime_authentication(_id: String) : Tag_sky_api_type_request_by_http(_id)
