/*
 * Subclasses the category tag unchanged, so it inherits the same seven lazily built values.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_category_MIXSky_db_field(_id: String) : Tag_sky_user_billing_type_section_items_category(_id = _id) {

}
