/*
 * Boolean-typed leaf tag; its id reaches the parent type unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_piggybank_can_roll(_id: String) :
    Tag_sky_db_type_boolean(_id)
