/*
 * Types the appointment id path as a string tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_appointment_id(_id: String) : Tag_sky_db_type_string(_id)
