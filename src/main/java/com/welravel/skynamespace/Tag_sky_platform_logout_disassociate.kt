/*
 * Groups the two disassociate parameter tags, each built lazily on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_logout_disassociate(
    _id: String,
) : Tag_sky_db_field_MIXSky_user_type_request_by_mutation(_id) {
    /**
     * For an id "a.disassociate", this child's id is "a.disassociate.channel_id".
     */
    val channel_id: Tag_sky_platform_logout_disassociate_channelId
        by lazy { Tag_sky_platform_logout_disassociate_channelId("${_id}.channel_id") }

    val device_type: Tag_sky_platform_logout_disassociate_deviceType
        by lazy { Tag_sky_platform_logout_disassociate_deviceType("${_id}.device_type") }
}
