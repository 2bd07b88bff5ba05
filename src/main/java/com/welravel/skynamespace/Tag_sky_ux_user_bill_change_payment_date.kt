package com.welravel.skynamespace

/**
 * Declares the change-payment date as a story tag without members.
 */
open class Tag_sky_ux_user_bill_change_payment_date(_id: String) : Tag_sky_ux_type_story(_id) {

}
