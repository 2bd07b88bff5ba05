/*
 * Adds request and response children to the inherited tag, each built once on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_api_type_request_by_http(_id: String) : Tag_sky_user_type_request_function(_id)
{
    val request     by lazy { Tag_sky_api_type_request_by_http_request       ( "$_id.request" ) }
    val response    by lazy { Tag_sky_api_type_request_by_http_response      ( "$_id.response" ) }

}
