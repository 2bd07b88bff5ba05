/*
 * Usage item tag with no members; every child is inherited.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_mms(_id: String) : Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem(_id) {


}
