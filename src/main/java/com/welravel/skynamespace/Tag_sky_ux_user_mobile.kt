/*
 * Defines the mobile story tag with ten child tags, each a property whose id is this tag's id, a
 * dot and the property name; an id x gives x.sims.
 */
package com.welravel.skynamespace

/**
 * Information about the user's mobile
 */
open class Tag_sky_ux_user_mobile(_id: String): Tag_sky_ux_type_story(_id) {

    /**
     * Built lazily on first read and then reused; default lazy locking makes concurrent first
     * reads create one instance.
     */
    val sims: Tag_sky_ux_user_mobile_sims by lazy {
        Tag_sky_ux_user_mobile_sims("${_id}.sims")
    }
    val devices: Tag_sky_ux_user_mobile_devices by lazy {
        Tag_sky_ux_user_mobile_devices("${_id}.devices")
    }
    val bill: Tag_sky_ux_user_mobile_bill by lazy {
        Tag_sky_ux_user_mobile_bill("${_id}.bill")
    }
    /**
     * The id suffix keeps the underscore form add_ons, unlike the class name.
     */
    val add_ons: Tag_sky_ux_user_mobile_addOns by lazy {
        Tag_sky_ux_user_mobile_addOns("${_id}.add_ons")
    }
    val piggybank: Tag_sky_ux_user_mobile_piggybank by lazy {
        Tag_sky_ux_user_mobile_piggybank("${_id}.piggybank")
    }
    val mix: Tag_sky_ux_user_mobile_mix by lazy {
        Tag_sky_ux_user_mobile_mix("${_id}.mix")
    }
    val basket: Tag_sky_ux_user_mobile_basket by lazy {
        Tag_sky_ux_user_mobile_basket("${_id}.basket")
    }
    val prospect: Tag_sky_ux_user_mobile_prospect by lazy {
        Tag_sky_ux_user_mobile_prospect("${_id}.prospect")
    }
    val responsive: Tag_sky_ux_user_mobile_responsive by lazy {
        Tag_sky_ux_user_mobile_responsive("${_id}.responsive")
    }
    val settings: Tag_sky_ux_user_mobile_settings by lazy {
        Tag_sky_ux_user_mobile_settings("${_id}.settings")
    }
}
