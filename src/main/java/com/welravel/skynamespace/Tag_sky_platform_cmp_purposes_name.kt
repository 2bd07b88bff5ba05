/*
 * A leaf tag of the string type that declares no children or members.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_purposes_name(_id: String) : Tag_sky_db_type_string(_id) {

}
