/*
 * Builds a tree of tag objects in which each child id is the parent id plus a dot and a suffix,
 * and each child is created once, on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_tv(_id: String) : Tag(_id) {

    /**
     * For a parent id "x", this child's id is "x.activation", and repeated reads return the same
     * instance.
     */
    val activation: Tag_sky_user_tv_activation by lazy { Tag_sky_user_tv_activation(_id + ".activation") }

    val `package`: Tag_sky_user_tv_package by lazy { Tag_sky_user_tv_package(_id + ".package") }

    val upgrades: Tag_sky_user_tv_upgrades by lazy { Tag_sky_user_tv_upgrades(_id + ".upgrades") }

    val downgrades: Tag_sky_user_tv_downgrades by lazy { Tag_sky_user_tv_downgrades(_id + ".downgrades") }
}
