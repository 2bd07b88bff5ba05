/*
 * Like the request tag, this field tag exposes six children, each created on its first read and
 * cached by the lazy delegate.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_response(_id: String) : Tag_sky_db_field(_id) {
    /**
     * Reading one child, such as status, builds only that object; with id "x.response" it gets
     * "x.response.status".
     */
    val body by lazy { Tag_sky_type_http_response_body(_id + ".body") }
    val cookies by lazy { Tag_sky_type_http_response_cookies(_id + ".cookies") }
    val error by lazy { Tag_sky_type_http_response_error(_id + ".error") }
    val headers by lazy { Tag_sky_type_http_response_headers(_id + ".headers") }
    val status by lazy { Tag_sky_type_http_response_status(_id + ".status") }
    val url by lazy { Tag_sky_type_http_response_url(_id + ".url") }
}
