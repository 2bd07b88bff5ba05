/*
 * Types the order date path as a date tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_date(_id: String) : Tag_sky_db_type_date(_id)
