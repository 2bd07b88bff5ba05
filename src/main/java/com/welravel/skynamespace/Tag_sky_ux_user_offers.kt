/*
 * Extends Tag directly and groups five child tags, each created lazily and independently, so
 * reading one never builds the others.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_offers(_id:String) : Tag(_id) {

    /**
     * Each child id appends its property name to this id, so "o" gives "o.action".
     */
    val action : Tag_sky_ux_user_offers_action by lazy { Tag_sky_ux_user_offers_action(_id + ".action") }

    val home : Tag_sky_ux_user_offers_home by lazy { Tag_sky_ux_user_offers_home(_id + ".home") }

    val tv : Tag_sky_ux_user_offers_tv by lazy { Tag_sky_ux_user_offers_tv(_id + ".tv") }

    val broadband : Tag_sky_ux_user_offers_broadband by lazy { Tag_sky_ux_user_offers_broadband(_id + ".broadband") }

    val mobile : Tag_sky_ux_user_offers_mobile by lazy { Tag_sky_ux_user_offers_mobile(_id + ".mobile") }
}
