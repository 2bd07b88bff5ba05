/*
 * Nests one date field under booking, with id ending in .booking.date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_booking(_id: String) : Tag_sky_db_field(_id){
    val date by lazy { Tag_sky_user_billing_type_section_items_booking_date(_id + ".date") }
}
