/*
 * Declares the visit end_time field tag on the date tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_engineerVisit_endTime(_id: String) : Tag_sky_db_type_date(_id)
