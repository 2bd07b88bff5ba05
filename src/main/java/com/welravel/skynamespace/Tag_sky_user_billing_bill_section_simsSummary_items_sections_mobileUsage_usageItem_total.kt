/*
 * Price tag for this path that adds nothing to Tag_sky_type_price.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_total(_id: String) : Tag_sky_type_price(_id) {


}
