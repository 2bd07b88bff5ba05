/*
 * Exposes four child tags, each built lazily on first read by appending a dot and a fixed segment
 * to this tag's _id, so the ids form dotted paths.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user_has_hub(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * For example, an _id of "a" gives this child the id "a.Sky_Hub", and later reads return that
     * same instance.
     */
    val Sky_Hub: Tag_sky_user_order_tracking_user_has_hub_Sky_Hub by lazy {
        Tag_sky_user_order_tracking_user_has_hub_Sky_Hub(
                _id + ".Sky_Hub"
        )
    }

    val Sky_Q_Hub: Tag_sky_user_order_tracking_user_has_hub_Sky_Q_Hub by lazy {
        Tag_sky_user_order_tracking_user_has_hub_Sky_Q_Hub(
                _id + ".Sky_Q_Hub"
        )
    }

    val broadband: Tag_sky_user_order_tracking_user_has_hub_broadband by lazy {
        Tag_sky_user_order_tracking_user_has_hub_broadband(
                _id + ".broadband"
        )
    }

    val other: Tag_sky_user_order_tracking_user_has_hub_other by lazy {
        Tag_sky_user_order_tracking_user_has_hub_other(
                _id + ".other"
        )
    }

}
