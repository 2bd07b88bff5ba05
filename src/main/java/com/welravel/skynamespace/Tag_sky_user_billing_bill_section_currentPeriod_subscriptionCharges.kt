/*
 * Declares an open section tag whose id passes to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_currentPeriod_subscriptionCharges internal constructor(_id: String) : Tag_sky_user_billing_type_section(_id)
