/*
 * A string-typed tag that the charge collection builds for its ".description" key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_chargeCollection_description(_id: String) : Tag_sky_db_type_string(_id = _id) {

}
