/*
 * Builds the tags one level below this tag as lazily created child properties. Each child's id is
 * this tag's id, a dot, and the segment name, so an id of "sky.ux" gives the child "sky.ux.arts".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Represents tags under the 'sky.ux.' namespace
 */
open class Tag_sky_ux(_id: String) : Tag(_id)
{
    /**
     * Each child is built on first access and then reused by this instance, so unused branches are
     * never allocated and repeated reads return the same object.
     */
    val arts by lazy { Tag_sky_ux_arts(_id + ".arts") }
    val debug by lazy { Tag_sky_ux_debug(_id + ".debug") }
    val deeplink by lazy { Tag_sky_ux_deeplink(_id + ".deeplink") }
    val destination by lazy { Tag_sky_ux_destination(_id + ".destination") }
    val error by lazy { Tag_sky_ux_error(_id + ".error") }
    val help by lazy { Tag_sky_ux_help(_id + ".help") }
    val landing by lazy { Tag_sky_ux_landing(_id + ".landing") }
    val launch by lazy { Tag_sky_ux_launch(_id + ".launch") }
    val legal by lazy { Tag_sky_ux_legal(_id + ".legal") }
    val maintenance by lazy { Tag_sky_ux_maintenance(_id + ".maintenance") }
    val manifest by lazy { Tag_sky_ux_manifest(_id + ".manifest") }
    val force by lazy { Tag_sky_ux_force(_id + ".force") }
    val service by lazy { Tag_sky_ux_service(_id + ".service") }
    val signing by lazy { Tag_sky_ux_signing(_id + ".signing") }
    val target by lazy { Tag_sky_ux_target(_id + ".target") }
    val user by lazy { Tag_sky_ux_user(_id + ".user") }
    val type by lazy { Tag_sky_ux_type(_id + ".type") }
}
