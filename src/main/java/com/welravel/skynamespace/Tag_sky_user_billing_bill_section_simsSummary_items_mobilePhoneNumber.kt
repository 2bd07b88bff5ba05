/*
 * String-typed tag for an item's phone number, adding no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_simsSummary_items_mobilePhoneNumber constructor(_id: String) : Tag_sky_db_type_string(_id) {
}
