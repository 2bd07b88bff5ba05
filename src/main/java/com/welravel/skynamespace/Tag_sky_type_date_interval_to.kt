/*
 * End bound of the interval, inheriting all behaviour from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_type_date_interval_to internal constructor(_id:String) : Tag_sky_db_type_date(_id) {




}
