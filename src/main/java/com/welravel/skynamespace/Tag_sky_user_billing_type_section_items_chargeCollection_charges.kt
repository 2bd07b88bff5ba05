/*
 * Reuses the section items tag type unchanged under the ".charges" id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_chargeCollection_charges(_id: String) : Tag_sky_user_billing_type_section_items(_id = _id) {

}
