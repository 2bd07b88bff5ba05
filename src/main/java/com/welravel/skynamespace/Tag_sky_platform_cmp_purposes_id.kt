/*
 * A leaf tag of the string type that adds no children of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_purposes_id(_id: String) : Tag_sky_db_type_string(_id) {

}
