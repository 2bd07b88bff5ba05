/*
 * Array-of-maps tag that adds three lazily built child tags, one boolean and two date-typed, whose
 * ids join the parent id and a snake_case key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items(_id: String) :
    Tag_sky_user_billing_bill_breakdown_types_categorisedItem_MIXSky_db_type_array_of_maps(_id) {
    /**
     * For a parent id "p", this child's id is "p.first_time_billed", which uses snake_case unlike
     * the camelCase class name.
     */
    val first_time_billed: Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_firstTimeBilled by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_firstTimeBilled(_id + ".first_time_billed") }
    val date: Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_date by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_date(_id + ".date") }
    val period_section: Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_periodSection by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_periodSection(_id + ".period_section") }
}
