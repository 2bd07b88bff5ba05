/*
 * Builds a tree of nodes named by path: each child's id is its parent's id plus a dot and a
 * segment, and each child is built only once, on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_upgrades_eligibility (_id: String): Tag_sky_db_field(_id) {

    /**
     * Backticks let Kotlin keywords such as is and for serve as names; with _id "a", this child's
     * id is "a.is".
     */
    val `is` by lazy {
        Tag_sky_user_tv_upgrades_eligibility_is("$_id.is")
    }

    val `for` by lazy {
        Tag_sky_user_tv_upgrades_eligibility_for("$_id.for")
    }

    val hardware by lazy {
        Tag_sky_user_tv_upgrades_eligibility_hardware("$_id.hardware")
    }

    val software by lazy {
        Tag_sky_user_tv_upgrades_eligibility_software("$_id.software")
    }

    val products by lazy {
        Tag_sky_user_tv_upgrades_eligibility_products("$_id.products")
    }

    val fetched by lazy {
        Tag_sky_user_tv_upgrades_eligibility_fetched("$_id.fetched")
    }
}
