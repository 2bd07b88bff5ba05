/*
 * String-typed tag for a bill's account number, adding no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_accountNumber(_id: String ): Tag_sky_db_type_string(_id) { }
