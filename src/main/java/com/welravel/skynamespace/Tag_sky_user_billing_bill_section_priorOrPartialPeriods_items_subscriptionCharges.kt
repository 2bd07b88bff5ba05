/*
 * Section-typed tag taking its id unchanged; it declares no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_subscriptionCharges constructor(_id: String) : Tag_sky_user_billing_type_section(_id) {
}
