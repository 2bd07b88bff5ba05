/*
 * Declares the handsets section tag and exposes three child tags, each built lazily from this
 * tag's id plus a suffix.
 */
package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.handsets
 *
 * Hierarchy: /sky/user/billing/bill/section/handsets
 *
 */
open class Tag_sky_user_billing_bill_section_handsets internal constructor(_id : String): Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id)
{
    /**
     * Created once, on first access; given id sky.user.billing.bill.section.handsets, this child
     * gets sky.user.billing.bill.section.handsets.items.
     */
    val items: Tag_sky_user_billing_bill_section_handsets_items by lazy { Tag_sky_user_billing_bill_section_handsets_items(_id + ".items") }

    val total: Tag_sky_user_billing_bill_section_handsets_total by lazy { Tag_sky_user_billing_bill_section_handsets_total(_id + ".total") }

    val name: Tag_sky_user_billing_bill_section_handsets_name by lazy { Tag_sky_user_billing_bill_section_handsets_name(_id + ".name") }
}
