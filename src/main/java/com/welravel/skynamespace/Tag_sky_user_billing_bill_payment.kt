/*
 * Field tag with two lazy children whose ids append ".due_date" and ".method" to this tag's id.
 * Each child is built once, on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_payment(_id: String) : Tag_sky_db_field(_id) {



    val due_date : Tag_sky_user_billing_bill_payment_dueDate by lazy { Tag_sky_user_billing_bill_payment_dueDate(_id+".due_date") }

    val method : Tag_sky_user_billing_bill_payment_method by lazy { Tag_sky_user_billing_bill_payment_method(_id+".method") }


}
