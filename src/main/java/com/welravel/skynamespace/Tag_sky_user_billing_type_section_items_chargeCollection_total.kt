/*
 * A price-typed tag that the charge collection builds for its ".total" key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_chargeCollection_total(_id: String) : Tag_sky_type_price(_id = _id) {

}
