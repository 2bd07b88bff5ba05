/*
 * A boolean-typed tag with no members of its own, keyed by id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_is_future(_id: String) : Tag_sky_db_type_boolean(_id)
