/*
 * String-typed tag adding nothing; the given id goes to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_latest_mobileId(_id: String) : Tag_sky_db_type_string(_id)
