/*
 * Holds six child tags under a threshold tag, each created lazily on first access and cached
 * after. Child ids append a dot and a snake_case segment matching the property name; the shown
 * child classes extend the high-traffic type tag.
 */
package com.welravel.skynamespace

/**
 * Threshold
 */
open class Tag_sky_platform_highTraffic_threshold(_id: String) : Tag_sky_db_field(_id) {

    /**
     * For id "t", this child's id is "t.user_information", though its class is spelled
     * userInformation.
     */
    val user_information: Tag_sky_platform_highTraffic_threshold_userInformation by lazy {
        Tag_sky_platform_highTraffic_threshold_userInformation(_id+".user_information")
    }
    val packages: Tag_sky_platform_highTraffic_threshold_packages by lazy {
        Tag_sky_platform_highTraffic_threshold_packages(_id+".packages")
    }
    val order_tracking: Tag_sky_platform_highTraffic_threshold_orderTracking by lazy {
        Tag_sky_platform_highTraffic_threshold_orderTracking(_id+".order_tracking")
    }
    val vip_traffic: Tag_sky_platform_highTraffic_threshold_vipTraffic by lazy {
        Tag_sky_platform_highTraffic_threshold_vipTraffic(_id+".vip_traffic")
    }
    val mobile_bill: Tag_sky_platform_highTraffic_threshold_mobileBill by lazy {
        Tag_sky_platform_highTraffic_threshold_mobileBill(_id+".mobile_bill")
    }
    val triple_play_bill: Tag_sky_platform_highTraffic_threshold_triplePlayBill by lazy {
        Tag_sky_platform_highTraffic_threshold_triplePlayBill(_id+".triple_play_bill")
    }
}
