/*
 * Adds no members to Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds, so only the type
 * name differs.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_refunds(_id: String) : Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds(_id) {

}
