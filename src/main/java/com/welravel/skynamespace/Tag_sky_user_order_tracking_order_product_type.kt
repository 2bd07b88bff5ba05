/*
 * Adds six member tags to the enum base, one for each option: hardware, mobile, tv, talk,
 * broadband and visit. Each is a plain Tag created lazily on first read. Its id is this tag's id,
 * a dot and the member name, so every option gets its own distinct path under the enum.
 */
package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.product.type.
 * MIX sky.db.type.enum{someEnumMembers}
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_product_type(
    _id: String
) : Tag_sky_db_type_enum(
    _id = _id
) {

    /**
     * Sky.user.order.tracking.order.product.type.hardware.
     * */
    val hardware: Tag_sky_user_order_tracking_order_product_type_hardware by lazy {
        // For an id of "t", this gives "t.hardware"; the object is cached after the first read.
        Tag_sky_user_order_tracking_order_product_type_hardware(
            _id = "$_id.hardware"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.type.mobile.
     * */
    val mobile: Tag_sky_user_order_tracking_order_product_type_mobile by lazy {
        // The id ends in ".mobile"; nothing is built until this property is read.
        Tag_sky_user_order_tracking_order_product_type_mobile(
            _id = "$_id.mobile"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.type.tv.
     * */
    val tv: Tag_sky_user_order_tracking_order_product_type_tv by lazy {
        // The id ends in ".tv"; repeated reads return the same instance.
        Tag_sky_user_order_tracking_order_product_type_tv(
            _id = "$_id.tv"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.type.talk.
     * */
    val talk: Tag_sky_user_order_tracking_order_product_type_talk by lazy {
        // The id ends in ".talk", with the segment spelled exactly as the property name.
        Tag_sky_user_order_tracking_order_product_type_talk(
            _id = "$_id.talk"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.type.broadband.
     * */
    val broadband: Tag_sky_user_order_tracking_order_product_type_broadband by lazy {
        // The id ends in ".broadband"; each type instance creates and keeps its own copy.
        Tag_sky_user_order_tracking_order_product_type_broadband(
            _id = "$_id.broadband"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.type.visit.
     * */
    val visit: Tag_sky_user_order_tracking_order_product_type_visit by lazy {
        // The id ends in ".visit"; this is the last of the six member tags.
        Tag_sky_user_order_tracking_order_product_type_visit(
            _id = "$_id.visit"
        )
    }

}
