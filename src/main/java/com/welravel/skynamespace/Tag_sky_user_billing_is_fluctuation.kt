/*
 * Boolean-typed tag with no extra members, constructed from the id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_is_fluctuation(_id: String) : Tag_sky_db_type_boolean(_id)
