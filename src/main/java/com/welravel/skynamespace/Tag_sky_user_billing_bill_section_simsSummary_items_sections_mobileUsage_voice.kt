/*
 * Usage item tag with no members of its own; every child is inherited.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_voice(_id: String) : Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem(_id) {


}
