/*
 * Adds three child tags to the collection-and-field base: type, subtypes and friendly_name. Each
 * is built lazily on first access, with an id made from this tag's id, a dot and the member's
 * segment.
 */
package com.welravel.skynamespace

/**
 * Sky.user.order.tracking.order.product.
 * MIX sky.db.collection{someCollectionMembers} sky.db.field
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_product(
    _id: String
) : Tag_sky_db_collection_MIXSky_db_field(
    _id = _id
) {

    /**
     * Sky.user.order.tracking.order.product.type.
     * MIX sky.db.type.enum{someEnumMembers}
     * */
    val type: Tag_sky_user_order_tracking_order_product_type by lazy {
        // For an id of "p", this yields "p.type".
        Tag_sky_user_order_tracking_order_product_type(
            _id = "$_id.type"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.subtypes.
     * MIX sky.db.type.array_of_strings
     * */
    val subtypes: Tag_sky_user_order_tracking_order_product_subtypes by lazy {
        // Built once per instance, so later reads return the same object.
        Tag_sky_user_order_tracking_order_product_subtypes(
            _id = "$_id.subtypes"
        )
    }

    /**
     * Sky.user.order.tracking.order.product.friendly_name.
     * MIX sky.db.type.string
     * */
    val friendly_name: Tag_sky_user_order_tracking_order_product_friendlyName by lazy {
        // The segment is friendly_name in snake_case, while the class is named friendlyName.
        Tag_sky_user_order_tracking_order_product_friendlyName(
            _id = "$_id.friendly_name"
        )
    }

}
