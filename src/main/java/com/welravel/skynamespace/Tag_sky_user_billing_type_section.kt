/*
 * Builds total and items children lazily, each id being this id plus a dotted suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section(_id: String) : Tag_sky_db_field(_id){

    val total by lazy { Tag_sky_user_billing_type_section_total(_id + ".total") }
    val items by lazy { Tag_sky_user_billing_type_section_items(_id + ".items") }
}
