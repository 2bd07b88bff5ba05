/*
 * Gets in_progress and error from its parent, and their ids extend this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_serviceVisit_tv internal constructor(_id: String): Tag_sky_ux_user_order_serviceVisit_type(_id) {
    
    
}
