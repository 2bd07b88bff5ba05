/*
 * Types the current period's date node as a billing date, adding nothing of its own.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "PrivatePropertyName")
open class Tag_sky_user_billing_bill_section_currentPeriod_date(_id: String) : Tag_sky_user_billing_type_date(_id) {


}
