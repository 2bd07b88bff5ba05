/*
 * Price-typed tag for the section total, passing its id unchanged to the base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_total constructor(_id: String) : Tag_sky_type_price(_id) {
}
