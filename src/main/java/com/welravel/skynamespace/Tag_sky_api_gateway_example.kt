/*
 * A subtype of Tag_sky_api_type_request_by_http that adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_gateway_example(_id: String) : Tag_sky_api_type_request_by_http(_id)
