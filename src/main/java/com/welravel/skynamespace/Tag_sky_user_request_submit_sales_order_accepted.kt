/*
 * Passes its id unchanged to its base class and declares no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_submit_sales_order_accepted(_id : String) : Tag_sky_user_type_request_stored_parameter_MIXSky_db_type_boolean(_id) {


}
