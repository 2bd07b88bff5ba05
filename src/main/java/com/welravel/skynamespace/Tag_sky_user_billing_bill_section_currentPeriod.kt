/*
 * Extends the billing section type with three lazily created children, each with an id formed by
 * appending a dot and its name to this id, so an id of "x.current_period" gives
 * "x.current_period.date". The date child takes the billing date type rather than the section
 * type.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "PrivatePropertyName")
open class Tag_sky_user_billing_bill_section_currentPeriod(_id: String) : Tag_sky_user_billing_type_section(_id) {


    val date : Tag_sky_user_billing_bill_section_currentPeriod_date by lazy {
        Tag_sky_user_billing_bill_section_currentPeriod_date(_id + ".date")
    }

    val subscription_charges : Tag_sky_user_billing_bill_section_currentPeriod_subscriptionCharges by lazy {
        Tag_sky_user_billing_bill_section_currentPeriod_subscriptionCharges(_id + ".subscription_charges")
    }

    val disconnection_credits : Tag_sky_user_billing_bill_section_currentPeriod_disconnectionCredits by lazy {
        Tag_sky_user_billing_bill_section_currentPeriod_disconnectionCredits(_id + ".disconnection_credits")
    }

}
