/*
 * Groups the child fields of items; each child is created once, on first access, with the parent
 * id plus a dotted suffix, so an items id of "a.items" yields "a.items.date".
 */
package com.welravel.skynamespace

/**
 * Unlike the section and booking classes, this base is
 * Tag_sky_db_field_MIXSky_db_type_array_of_maps, not Tag_sky_db_field.
 */
open class Tag_sky_user_billing_type_section_items(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id){
    val date by lazy { Tag_sky_user_billing_type_section_items_date(_id + ".date") }
    /**
     * The id suffix is the snake_case string, not the camelCase class name.
     */
    val first_time_billed by lazy { Tag_sky_user_billing_type_section_items_firstTimeBilled(_id + ".first_time_billed") }
    val offers by lazy { Tag_sky_user_billing_type_section_items_offers(_id + ".offers") }
    val product_line_id by lazy { Tag_sky_user_billing_type_section_items_productLineId(_id + ".product_line_id") }
    /**
     * Shares a name with the section's total but gets a distinct id: "s.items.total" versus
     * "s.total".
     */
    val total by lazy { Tag_sky_user_billing_type_section_items_total(_id + ".total") }
    val transaction by lazy { Tag_sky_user_billing_type_section_items_transaction(_id + ".transaction") }
    val category by lazy { Tag_sky_user_billing_type_section_items_category(_id + ".category") }
    val charge_collection by lazy { Tag_sky_user_billing_type_section_items_chargeCollection(_id + ".charge_collection") }
    val collection by lazy { Tag_sky_user_billing_type_section_items_collection(_id + ".collection") }
    val description by lazy { Tag_sky_user_billing_type_section_items_description(_id + ".description") }
    val booking by lazy { Tag_sky_user_billing_type_section_items_booking(_id + ".booking") }
    val undiscounted_amount by lazy { Tag_sky_user_billing_type_section_items_undiscountedAmount(_id + ".undiscounted_amount") }
    val viewing by lazy { Tag_sky_user_billing_type_section_items_viewing(_id + ".viewing") }
}
