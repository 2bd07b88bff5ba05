/*
 * Payment action tag whose items child is built lazily on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_bill_actions_payment(_id: String) : Tag_sky_ux_type_collection(_id) {

    val items by lazy { Tag_sky_ux_user_bill_actions_payment_items("$_id.items") }
}
