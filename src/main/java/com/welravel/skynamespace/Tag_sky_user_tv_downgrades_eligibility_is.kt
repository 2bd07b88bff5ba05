/*
 * Field node with one boolean child, eligible, whose id appends ".eligible" when it is first read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_downgrades_eligibility_is(_id: String) : Tag_sky_db_field(_id) {

    val eligible: Tag_sky_user_tv_downgrades_eligibility_is_eligible by lazy { Tag_sky_user_tv_downgrades_eligibility_is_eligible(_id + ".eligible") }
}
