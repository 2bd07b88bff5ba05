/*
 * Passes its id unchanged to its base class and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_refresh_orders(_id : String) : Tag_sky_user_type_request_by_call(_id) {


}
