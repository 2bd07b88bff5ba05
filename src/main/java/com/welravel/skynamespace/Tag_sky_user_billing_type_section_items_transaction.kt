/*
 * Groups transaction fields, and its date child is created lazily with the id suffixed by ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_transaction(_id: String) : Tag_sky_db_field(_id) {
    val date by lazy { Tag_sky_user_billing_type_section_items_transaction_date("$_id.date") }

}
