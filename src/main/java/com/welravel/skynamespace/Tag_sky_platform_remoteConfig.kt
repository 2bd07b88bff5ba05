/*
 * Remote-config tag whose ios, android and type children are built lazily with dotted suffix ids.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_remoteConfig(
    _id: String,
) : Tag(_id) {
    /**
     * The ios and android tags subclass the type tag and inherit its members.
     */
    val ios: Tag_sky_platform_remoteConfig_ios
        by lazy { Tag_sky_platform_remoteConfig_ios("${_id}.ios") }

    val android: Tag_sky_platform_remoteConfig_android
        by lazy { Tag_sky_platform_remoteConfig_android("${_id}.android") }

    val type: Tag_sky_platform_remoteConfig_type
        by lazy { Tag_sky_platform_remoteConfig_type("${_id}.type") }
}
