/*
 * Declares a field tag that takes its behaviour from the boolean tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_engineerVisit_availableTimeSlots_is_generated(_id: String) : Tag_sky_db_type_boolean(_id)
