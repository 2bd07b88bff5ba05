/*
 * Field tag whose name and value children are built lazily, with ids ending in ".name" and
 * ".value".
 */
package com.welravel.skynamespace

open class Tag_sky_type_http_header(_id: String) : Tag_sky_db_field(_id) {
    val name by lazy { Tag_sky_type_http_header_name(_id + ".name") }
    val value by lazy { Tag_sky_type_http_header_value(_id + ".value") }
}
