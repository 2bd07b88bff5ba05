/*
 * Groups one child node, built lazily on first read, whose id is this id followed by ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_due(_id: String) : Tag_sky_db_field(_id) {
    val date: Tag_sky_user_billing_type_payment_due_date by lazy { Tag_sky_user_billing_type_payment_due_date(_id + ".date") }
}
