package com.welravel.skynamespace

/**
 * Declares a payment item's journey as a tag-type tag with no members.
 */
open class Tag_sky_ux_user_bill_actions_payment_items_journey(_id: String) : Tag_sky_db_type_tag(_id) {

}
