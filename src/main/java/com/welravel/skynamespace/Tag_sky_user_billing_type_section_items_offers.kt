/*
 * Extends an array-of-maps tag with three child tags, each built from this tag's id plus a suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_offers(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    /**
     * Built once on first access, so an id of "a" yields a child id of "a.total".
     */
    val total by lazy { Tag_sky_user_billing_type_section_items_offers_total("$_id.total") }
    val description by lazy { Tag_sky_user_billing_type_section_items_offers_description("$_id.description") }
    val date by lazy { Tag_sky_user_billing_type_section_items_offers_date("$_id.date") }

}
