/*
 * Lazily builds this node's child tags and caches each one. A child's id is this id, a dot and the
 * child name, so id "m" gives "m.voice" and "m.data". The voice, sms, mms and data children extend
 * the usage item class, so they carry its four children too.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage(_id: String) : Tag(_id) {

    val total by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_total(_id + "." + "total")}
    val voice by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_voice(_id + "." + "voice")}
    val sms by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_sms(_id + "." + "sms")}
    val mms by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_mms(_id + "." + "mms")}
    val data by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_data(_id + "." + "data")}
    /**
     * The id segment here is "usage_item", with an underscore.
     */
    val usage_item by lazy {Tag_sky_user_billing_bill_section_simsSummary_items_sections_mobileUsage_usageItem(_id + "." + "usage_item")}

}
