package com.welravel.skynamespace

/**
 * Declares a payment item's image as a url-type tag, adding nothing.
 */
open class Tag_sky_ux_user_bill_actions_payment_items_image(_id: String) : Tag_sky_db_type_url(_id) {

}
