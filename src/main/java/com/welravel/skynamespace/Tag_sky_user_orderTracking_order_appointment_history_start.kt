/*
 * Types the history start key as a date tag and adds nothing else.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_appointment_history_start(_id: String) : Tag_sky_db_type_date(_id)
