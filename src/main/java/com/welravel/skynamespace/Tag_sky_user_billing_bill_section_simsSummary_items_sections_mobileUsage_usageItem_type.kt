/*
 * String type tag for this path with nothing added to it.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_type(_id: String) : Tag_sky_db_type_string(_id) {


}
