/*
 * A leaf tag that adds nothing to the boolean tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_has_accessories(_id: String) :
    Tag_sky_db_type_boolean(_id)
