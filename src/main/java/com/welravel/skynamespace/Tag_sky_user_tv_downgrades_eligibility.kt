/*
 * Downgrade eligibility field holding a nested boolean node, a string-array leaf and a date leaf.
 * Each child is built lazily from this id plus a dot suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_downgrades_eligibility(_id: String) : Tag_sky_db_field(_id) {

    /**
     * Backticks are needed because is is a Kotlin keyword, while the id suffix stays plain ".is".
     */
    val `is`: Tag_sky_user_tv_downgrades_eligibility_is by lazy { Tag_sky_user_tv_downgrades_eligibility_is(_id + ".is") }

    val products: Tag_sky_user_tv_downgrades_eligibility_products by lazy { Tag_sky_user_tv_downgrades_eligibility_products(_id + ".products") }

    val fetched: Tag_sky_user_tv_downgrades_eligibility_fetched by lazy { Tag_sky_user_tv_downgrades_eligibility_fetched(_id + ".fetched") }
}
