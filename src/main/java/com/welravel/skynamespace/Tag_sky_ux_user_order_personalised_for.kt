/*
 * Declares no members and passes its id unchanged to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_personalised_for internal constructor(_id: String): Tag_sky_db_type_string(_id) {
    
    
}
