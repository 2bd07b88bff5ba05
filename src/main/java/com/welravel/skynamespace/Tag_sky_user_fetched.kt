/*
 * Holds seven lazily built child tags, one per fetched section, and each is a Tag_sky_db_type_date
 * subclass. Each child's id is this tag's id, a dot, then the snake_case key. For an _id of "u",
 * the packages tag gets "u.packages".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_fetched ( _id: String ) : Tag( _id ) {


    val packages by lazy {
        Tag_sky_user_fetched_packages( _id + "." + "packages" )
    }


    /**
     * The id segment keeps the underscore key order_tracking, even though the class name is
     * camelCase.
     */
    val order_tracking by lazy {
        Tag_sky_user_fetched_orderTracking( _id + "." + "order_tracking" )
    }


    val user_information by lazy {
        Tag_sky_user_fetched_userInformation( _id + "." + "user_information" )
    }


    val vip_rewards by lazy {
        Tag_sky_user_fetched_vipRewards( _id + "." + "vip_rewards" )
    }


    val triple_play_bill by lazy {
        Tag_sky_user_fetched_triplePlayBill( _id + "." + "triple_play_bill" )
    }


    val mobile_bill by lazy {
        Tag_sky_user_fetched_mobileBill( _id + "." + "mobile_bill" )
    }


    val predicted_bills by lazy {
        Tag_sky_user_fetched_predictedBills( _id + "." + "predicted_bills" )
    }


}
