/*
 * Groups two boolean leaves, hardware and software, whose ids extend this node's id and are each
 * built lazily once.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility_for (_id: String): Tag_sky_db_field(_id) {

    val hardware by lazy {
        Tag_sky_user_tv_upgrades_eligibility_for_hardware("$_id.hardware")
    }

    val software by lazy {
        Tag_sky_user_tv_upgrades_eligibility_for_software("$_id.software")
    }
}
