/*
 * Tag node built on Tag_sky_db_type_enum that exposes five child tags, one per value name. Each
 * child is created lazily on its first read, and later reads return that same instance.
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_type(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Each child identifier is this identifier plus a dot and a suffix, so a parent id of "x"
     * gives "x.sky_q".
     */
    val sky_q: Tag_sky_user_orderTracking_order_type_skyQ by lazy {
        Tag_sky_user_orderTracking_order_type_skyQ(_id + ".sky_q")
    }
    val service_visit_tv: Tag_sky_user_orderTracking_order_type_serviceVisitTv by lazy {
        Tag_sky_user_orderTracking_order_type_serviceVisitTv(_id + ".service_visit_tv")
    }
    val sky_q_multiscreen: Tag_sky_user_orderTracking_order_type_skyQMultiscreen by lazy {
        Tag_sky_user_orderTracking_order_type_skyQMultiscreen(_id + ".sky_q_multiscreen")
    }
    val multiscreen: Tag_sky_user_orderTracking_order_type_multiscreen by lazy {
        Tag_sky_user_orderTracking_order_type_multiscreen(_id + ".multiscreen")
    }
    val service_visit_bb: Tag_sky_user_orderTracking_order_type_serviceVisitBb by lazy {
        Tag_sky_user_orderTracking_order_type_serviceVisitBb(_id + ".service_visit_bb")
    }
}
