/*
 * Childless tag that passes its id unchanged to Tag_sky_ux_type_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_rewards_tablets_featured(_id:String) : Tag_sky_ux_type_collection(_id) {
}
