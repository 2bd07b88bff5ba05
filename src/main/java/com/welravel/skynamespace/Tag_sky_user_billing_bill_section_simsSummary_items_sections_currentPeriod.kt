/*
 * Reuses the current-period section tag unchanged under this summary path, with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_currentPeriod constructor(_id: String) : Tag_sky_user_billing_bill_section_currentPeriod(_id) {
}
