/*
 * Models an accessory record as a tree of tag objects. Each child property builds its tag on first
 * access and reuses it afterwards. A child's id is this tag's id plus a dot and the snake_case
 * field name, so an id of "acc" gives "acc.sub_state" even though the class name uses subState.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory(_id: String) : Tag_sky_db_collection(_id) {
    /**
     * Evaluated once, this returns the inherited id unchanged rather than a dotted child path.
     */
    val portfolio_product_id by lazy { id }
    /**
     * Backticks are required because is is a Kotlin keyword, while the id segment stays plain
     * ".is".
     */
    val `is` by lazy {
        Tag_sky_user_mobile_package_accessory_is("${_id}.is")
    }
    val can by lazy {
        Tag_sky_user_mobile_package_accessory_can("${_id}.can")
    }
    val manufacturer by lazy {
        Tag_sky_user_mobile_package_accessory_manufacturer("${_id}.manufacturer")
    }
    val color by lazy {
        Tag_sky_user_mobile_package_accessory_color("${_id}.color")
    }
    val state by lazy {
        Tag_sky_user_mobile_package_accessory_state("${_id}.state")
    }
    val sub_state by lazy {
        Tag_sky_user_mobile_package_accessory_subState("${_id}.sub_state")
    }
    val cooling_off_period by lazy {
        Tag_sky_user_mobile_package_accessory_coolingOffPeriod("${_id}.cooling_off_period")
    }
    val date by lazy {
        Tag_sky_user_mobile_package_accessory_date("${_id}.date")
    }
    val warranty by lazy {
        Tag_sky_user_mobile_package_accessory_warranty("${_id}.warranty")
    }
    val model by lazy {
        Tag_sky_user_mobile_package_accessory_model("${_id}.model")
    }
    val primary_image by lazy {
        Tag_sky_user_mobile_package_accessory_primaryImage("${_id}.primary_image")
    }
    val category by lazy {
        Tag_sky_user_mobile_package_accessory_category("${_id}.category")
    }
    val title by lazy {
        Tag_sky_user_mobile_package_accessory_title("${_id}.title")
    }
}
