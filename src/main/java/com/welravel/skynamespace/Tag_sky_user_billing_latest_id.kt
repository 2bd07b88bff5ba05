/*
 * String-typed tag with no members, its id passed to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_latest_id(_id: String) : Tag_sky_db_type_string(_id)
