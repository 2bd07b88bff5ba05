/*
 * String-typed request parameter tag for the channel id; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_logout_disassociate_channelId(
    _id: String
) : Tag_sky_user_type_request_value_parameter_MIXSky_db_type_string(_id)
