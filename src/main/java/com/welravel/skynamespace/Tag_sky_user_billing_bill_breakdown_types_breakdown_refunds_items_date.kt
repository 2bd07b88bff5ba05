/*
 * Tag for a refund item's date, reusing the billing date tag type.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_date(_id: String) : Tag_sky_user_billing_type_date(_id) {

}
