/*
 * Extends Tag_sky_db_field_MIXSky_db_type_array_of_maps with four child tags, each built on first
 * read and then kept. Each child id is this id, a dot and the child name, so id "u" gives
 * "u.total", "u.name", "u.description" and "u.type".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {

    val total by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_total(_id + "." + "total")}
    val name by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_name(_id + "." + "name")}
    val description by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_description(_id + "." + "description")}
    val type by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem_type(_id + "." + "type")}

}
