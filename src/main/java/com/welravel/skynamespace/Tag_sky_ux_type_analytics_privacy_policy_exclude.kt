package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_privacy_policy_exclude(_id:String) : Tag_sky_ux_type_analytics_privacy_policy(_id) {

}
