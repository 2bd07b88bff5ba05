/*
 * Declares no members and takes all its behaviour from its parent type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_recommendation_action_home internal constructor(_id: String): Tag_sky_ux_type_collection(_id) {
    
    
}
