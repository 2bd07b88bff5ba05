/*
 * Holds one boolean child, eligible, built on first access with the id "<this id>.eligible".
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_is (_id: String): Tag_sky_db_field(_id) {

    val eligible by lazy {
        Tag_sky_user_tv_upgrades_eligibility_is_eligible("$_id.eligible")
    }
}
