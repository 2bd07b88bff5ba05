/*
 * Exposes fifteen sub-state child tags under one parent id. Each property is a lazy delegate, so
 * its tag is built on first read and that same instance is returned afterwards. Kotlin's default
 * lazy mode synchronizes that first build. Each child id is the parent id, a dot, and a snake_case
 * suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_type_subState(_id: String) : Tag_sky_db_type_enum(_id) {

    val requested: Tag_sky_user_mobile_type_subState_requested by lazy {
        Tag_sky_user_mobile_type_subState_requested("$_id.requested")
    }

    /**
     * The id suffix keeps the underscore even though the class name is camelCase: parent "s" gives
     * "s.arranging_fulfilment". Ids come from this string literal, not from the class name.
     */
    val arranging_fulfilment: Tag_sky_user_mobile_type_subState_arrangingFulfilment by lazy {
        Tag_sky_user_mobile_type_subState_arrangingFulfilment("$_id.arranging_fulfilment")
    }

    val pre_order: Tag_sky_user_mobile_type_subState_preOrder by lazy {
        Tag_sky_user_mobile_type_subState_preOrder("$_id.pre_order")
    }

    val back_order: Tag_sky_user_mobile_type_subState_backOrder by lazy {
        Tag_sky_user_mobile_type_subState_backOrder("$_id.back_order")
    }

    val awaiting_swap: Tag_sky_user_mobile_type_subState_awaitingSwap by lazy {
        Tag_sky_user_mobile_type_subState_awaitingSwap("$_id.awaiting_swap")
    }

    val delivered: Tag_sky_user_mobile_type_subState_delivered by lazy {
        Tag_sky_user_mobile_type_subState_delivered("$_id.delivered")
    }

    val awaiting_replacement: Tag_sky_user_mobile_type_subState_awaitingReplacement by lazy {
        Tag_sky_user_mobile_type_subState_awaitingReplacement("$_id.awaiting_replacement")
    }

    val awaiting_repair: Tag_sky_user_mobile_type_subState_awaitingRepair by lazy {
        Tag_sky_user_mobile_type_subState_awaitingRepair("$_id.awaiting_repair")
    }

    val awaiting_refund: Tag_sky_user_mobile_type_subState_awaitingRefund by lazy {
        Tag_sky_user_mobile_type_subState_awaitingRefund("$_id.awaiting_refund")
    }

    val swapped: Tag_sky_user_mobile_type_subState_swapped by lazy {
        Tag_sky_user_mobile_type_subState_swapped("$_id.swapped")
    }

    val replaced: Tag_sky_user_mobile_type_subState_replaced by lazy {
        Tag_sky_user_mobile_type_subState_replaced("$_id.replaced")
    }

    val refunded: Tag_sky_user_mobile_type_subState_refunded by lazy {
        Tag_sky_user_mobile_type_subState_refunded("$_id.refunded")
    }

    val returned: Tag_sky_user_mobile_type_subState_returned by lazy {
        Tag_sky_user_mobile_type_subState_returned("$_id.returned")
    }

    val cancelled: Tag_sky_user_mobile_type_subState_cancelled by lazy {
        Tag_sky_user_mobile_type_subState_cancelled("$_id.cancelled")
    }

    /**
     * This shares the name unknown with the state class but uses its own class, so the two unknown
     * tags have different types and, under different parents, different ids.
     */
    val unknown: Tag_sky_user_mobile_type_subState_unknown by lazy {
        Tag_sky_user_mobile_type_subState_unknown("$_id.unknown")
    }

}
