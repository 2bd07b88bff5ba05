/*
 * Integer-typed tag with no members of its own, built from the id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_version(_id: String) : Tag_sky_db_type_integer(_id)
