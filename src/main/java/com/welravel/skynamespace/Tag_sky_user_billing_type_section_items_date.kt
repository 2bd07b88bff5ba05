/*
 * Subclasses the billing type's date tag unchanged and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_date(_id: String) : Tag_sky_user_billing_type_date(_id = _id) {

}
