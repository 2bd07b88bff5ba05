/*
 * Adds nothing to its parent class and forwards the given id to it.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_removed_products(_id: String) : Tag_sky_user_billing_type_section_items_category_MIXSky_db_field_MIXSky_db_type_array_of_enums(_id) {
}
