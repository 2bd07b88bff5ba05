/*
 * Declares no members and takes all its behaviour from its parent type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_personalised_experience internal constructor(_id: String): Tag_sky_ux_user_order_MIXSky_db_collection(_id) {
    
    
}
