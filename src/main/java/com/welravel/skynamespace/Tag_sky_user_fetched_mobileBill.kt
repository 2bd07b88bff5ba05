/*
 * Adds no members; the mobile_bill child inherits all behavior from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_mobileBill ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
