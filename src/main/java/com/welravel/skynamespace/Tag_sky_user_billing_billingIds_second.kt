/*
 * String-typed tag adding nothing beyond its parent, constructed from the id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_billingIds_second(_id: String) : Tag_sky_db_type_string(_id)
