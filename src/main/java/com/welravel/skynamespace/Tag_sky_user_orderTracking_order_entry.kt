/*
 * Declares the order entry path as a tag-typed tag with an empty body.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_entry(_id: String) : Tag_sky_db_type_tag(_id) {

}
