/*
 * A field tag with six child tags, each created on first read and then cached, with ids of this id
 * plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_request(_id: String) : Tag_sky_db_field(_id) {
    val body by lazy { Tag_sky_type_http_request_body(_id + ".body") }
    val cache by lazy { Tag_sky_type_http_request_cache(_id + ".cache") }
    /**
     * Through its base classes, headers also inherits the lazily built name and value children of
     * the header tag.
     */
    val headers by lazy { Tag_sky_type_http_request_headers(_id + ".headers") }
    val method by lazy { Tag_sky_type_http_request_method(_id + ".method") }
    val timeout by lazy { Tag_sky_type_http_request_timeout(_id + ".timeout") }
    val url by lazy { Tag_sky_type_http_request_url(_id + ".url") }
}
