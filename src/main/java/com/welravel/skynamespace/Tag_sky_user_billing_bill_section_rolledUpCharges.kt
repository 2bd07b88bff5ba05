/*
 * Section-typed tag that forwards its id to its base and declares nothing else.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_rolledUpCharges constructor(_id: String) : Tag_sky_user_billing_type_section(_id) {
}
