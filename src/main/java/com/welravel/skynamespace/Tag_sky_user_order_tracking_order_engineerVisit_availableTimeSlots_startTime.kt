/*
 * Declares the slot start_time field tag on the date tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_startTime(_id: String) : Tag_sky_db_type_date(_id)
