/*
 * Android variant of the remote-config type tag; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_remoteConfig_android(
    _id: String,
) : Tag_sky_platform_remoteConfig_type(_id)
