/*
 * Builds a tree of tag ids in which each child property creates its own tag from this tag's id
 * plus a dotted suffix. For example, an id "a.b" gives the date child the id "a.b.date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap(_id: String) : Tag(_id) {
    /**
     * Kotlin's lazy builds each child once, on first read, and returns that same instance
     * afterward, so children that are never read are never created.
     */
    val eligible by lazy {Tag_sky_user_mobile_package_handset_swap_eligible(_id + ".eligible")}
    val date by lazy {Tag_sky_user_mobile_package_handset_swap_date(_id + ".date")}
    val plan by lazy {Tag_sky_user_mobile_package_handset_swap_plan(_id + ".plan")}
    val value by lazy {Tag_sky_user_mobile_package_handset_swap_value(_id + ".value")}
    val customer_product_element_id by lazy {Tag_sky_user_mobile_package_handset_swap_customerProductElementId(_id + ".customer_product_element_id")}
    val current_state by lazy {Tag_sky_user_mobile_package_handset_swap_currentState(_id + ".current_state")}
    val window by lazy {Tag_sky_user_mobile_package_handset_swap_window(_id + ".window")}
}
