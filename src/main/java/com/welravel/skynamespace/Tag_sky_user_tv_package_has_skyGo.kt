/*
 * Boolean-typed leaf tag with an empty body, created by the has node.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_package_has_skyGo(_id: String) : Tag_sky_db_type_boolean(_id) {
}
