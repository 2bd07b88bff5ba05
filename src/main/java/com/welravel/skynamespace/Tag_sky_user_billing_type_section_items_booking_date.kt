/*
 * Adds nothing of its own; all behaviour comes from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_booking_date(_id: String) : Tag_sky_db_type_date(_id)
