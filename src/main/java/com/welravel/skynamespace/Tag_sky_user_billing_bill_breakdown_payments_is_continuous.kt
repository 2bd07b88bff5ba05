/*
 * Adds no members to Tag_sky_db_type_boolean, so only its distinct type name differs.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_payments_is_continuous(_id: String) : Tag_sky_db_type_boolean(_id) {

}
