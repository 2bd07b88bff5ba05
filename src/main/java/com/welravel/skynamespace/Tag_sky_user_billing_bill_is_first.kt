/*
 * Adds no members; it only gives a boolean tag its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_is_first(_id: String) : Tag_sky_db_type_boolean(_id)
