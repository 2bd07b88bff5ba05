/*
 * Reuses the mixed array-of-enums tag type, adding nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_added_products(_id: String) :
    Tag_sky_user_billing_type_section_items_category_MIXSky_db_field_MIXSky_db_type_array_of_enums(_id)
