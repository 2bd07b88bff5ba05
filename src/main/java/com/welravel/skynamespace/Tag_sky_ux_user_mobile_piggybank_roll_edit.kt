/*
 * Childless task tag that passes its id unchanged to Tag_sky_ux_type_task.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_roll_edit(_id:String) : Tag_sky_ux_type_task(_id) {
}
