/*
 * Groups two lazily built child tags whose ids extend this one's, so an id of "v" gives "v.date"
 * and "v.card".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_viewing(_id: String) : Tag_sky_db_field(_id) {
    val date by lazy { Tag_sky_user_billing_type_section_items_viewing_date("$_id.date") }
    val card by lazy { Tag_sky_user_billing_type_section_items_viewing_card("$_id.card") }

}
