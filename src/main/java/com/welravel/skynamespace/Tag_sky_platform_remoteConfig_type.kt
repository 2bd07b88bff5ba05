/*
 * Builds the tag path below the id it is given. Each of the seven child properties creates its
 * child tag on first read, using this id plus a dot and a fixed segment. It then returns that same
 * object on later reads from this instance. Nothing is built until a child is read, so walking a
 * deep path creates only the links actually touched.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Example: with id sky.platform.remoteConfig.type, force_upgrade yields
 * sky.platform.remoteConfig.type.force_upgrade. The id segment keeps the underscore while the
 * class name uses forceUpgrade.
 */
open class Tag_sky_platform_remoteConfig_type(_id: String) : Tag(_id) {

    /*
    * Vip Tag
    * `sky.platform.remoteConfig.type.vip` Tag
    */
    val vip: Tag_sky_platform_remoteConfig_type_vip by lazy { Tag_sky_platform_remoteConfig_type_vip(_id + ".vip") }
    /*
    * Mobile Tag
    * `sky.platform.remoteConfig.type.mobile` Tag
    */
    val mobile: Tag_sky_platform_remoteConfig_type_mobile by lazy { Tag_sky_platform_remoteConfig_type_mobile(_id + ".mobile") }
    /*
    * Tv Tag
    * `sky.platform.remoteConfig.type.tv` Tag
    */
    val tv: Tag_sky_platform_remoteConfig_type_tv by lazy { Tag_sky_platform_remoteConfig_type_tv(_id + ".tv") }
    /*
    * Bb Tag
    * `sky.platform.remoteConfig.type.bb` Tag
    */
    val bb: Tag_sky_platform_remoteConfig_type_bb by lazy { Tag_sky_platform_remoteConfig_type_bb(_id + ".bb") }
    /*
    * ForceUpgrade Tag
    * `sky.platform.remoteConfig.type.force_upgrade` Tag
    */
    val force_upgrade: Tag_sky_platform_remoteConfig_type_forceUpgrade by lazy { Tag_sky_platform_remoteConfig_type_forceUpgrade(_id + ".force_upgrade") }
    /*
    * Order Tag
    * `sky.platform.remoteConfig.type.order` Tag
    */
    val order: Tag_sky_platform_remoteConfig_type_order by lazy { Tag_sky_platform_remoteConfig_type_order(_id + ".order") }
    /*
    * Bill Tag
    * `sky.platform.remoteConfig.type.bill` Tag
    */
    val bill: Tag_sky_platform_remoteConfig_type_bill by lazy { Tag_sky_platform_remoteConfig_type_bill(_id + ".bill") }


}
