/*
 * Subclasses the field-typed category unchanged, so it keeps the same seven values and the same id
 * scheme.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_category_MIXSky_db_field_MIXSky_db_type_array_of_enums(_id: String) : Tag_sky_user_billing_type_section_items_category_MIXSky_db_field(_id = _id) {

}
