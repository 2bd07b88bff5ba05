/*
 * Types the appointment end path as a date tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_appointment_end(_id: String) : Tag_sky_db_type_date(_id)
