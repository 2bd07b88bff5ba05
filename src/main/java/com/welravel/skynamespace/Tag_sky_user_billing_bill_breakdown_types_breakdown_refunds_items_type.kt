/*
 * Tag for a refund item's type field, typed as a database string.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_type(_id: String) : Tag_sky_db_type_string(_id) {

}
