/*
 * Tag for the refund total, reusing the shared price tag type.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_total(_id: String) : Tag_sky_type_price(_id) {

}
