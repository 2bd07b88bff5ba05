package com.welravel.skynamespace

/**
 * The mutation to refresh current info of TV services from SKY
 */
open class Tag_sky_user_request_mobile_refresh(_id: String) : Tag_sky_user_type_request_by_call(_id) {
}
