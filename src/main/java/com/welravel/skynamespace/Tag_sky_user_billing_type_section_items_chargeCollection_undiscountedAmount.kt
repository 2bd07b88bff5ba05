/*
 * A price-typed tag that the charge collection builds for its ".undiscounted_amount" key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_chargeCollection_undiscountedAmount(_id: String) : Tag_sky_type_price(_id = _id) {

}
