/*
 * Declares the resource_order_id field tag on the string tag base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_engineerVisit_resourceOrderId(_id: String) : Tag_sky_db_type_string(_id)
