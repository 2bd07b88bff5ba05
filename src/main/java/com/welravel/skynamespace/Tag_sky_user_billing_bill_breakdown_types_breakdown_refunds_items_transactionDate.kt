/*
 * Tag for a refund item's transaction date, typed as a database date.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_transactionDate(_id: String) : Tag_sky_db_type_date(_id) {

}
