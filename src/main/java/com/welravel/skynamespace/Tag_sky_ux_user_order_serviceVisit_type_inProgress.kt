/*
 * Has no members of its own and passes its id straight to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_order_serviceVisit_type_inProgress internal constructor(_id: String): Tag_sky_ux_type_story(_id) {
    
    
}
