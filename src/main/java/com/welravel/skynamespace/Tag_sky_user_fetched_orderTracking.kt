/*
 * Adds no members; the order_tracking child is a plain Tag_sky_db_type_date subclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_orderTracking ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
