package com.welravel.skynamespace

/**
 * Declares a payment item's title as a string-type tag, adding no members.
 */
open class Tag_sky_ux_user_bill_actions_payment_items_title(_id: String) : Tag_sky_db_type_string(_id) {

}
