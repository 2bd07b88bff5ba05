/*
 * Models an order as a node in a tree of tags keyed by dotted ids. Each child property builds a
 * tag whose id is this node's id plus a dot and a fixed segment, so every path below keeps the
 * order's prefix. Children are made lazily on first read, and this object then returns the same
 * instance each time.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {

    // The order number is the collection's own id tag
    val order_number: Tag_sky_db_collection_id by lazy { id }
    /**
     * With an id of "x", status gets "x.status", and every other child follows this pattern with
     * its own segment.
     */
    val status: Tag_sky_user_order_tracking_order_status by lazy { Tag_sky_user_order_tracking_order_status(_id + ".status") }
    val rag: Tag_sky_user_order_tracking_order_rag by lazy { Tag_sky_user_order_tracking_order_rag(_id + ".rag") }
    val has: Tag_sky_user_order_tracking_order_has by lazy { Tag_sky_user_order_tracking_order_has(_id + ".has") }
    /**
     * Backticks are needed because is is a Kotlin keyword, while the id segment stays ".is".
     */
    val `is`: Tag_sky_user_order_tracking_order_is by lazy { Tag_sky_user_order_tracking_order_is(_id + ".is") }
    val product: Tag_sky_user_order_tracking_order_product by lazy { Tag_sky_user_order_tracking_order_product(_id + ".product") }
    /**
     * Segments are snake case, such as "activation_date", even where the type name is camel case.
     */
    val activation_date: Tag_sky_user_order_tracking_order_activationDate by lazy { Tag_sky_user_order_tracking_order_activationDate(_id + ".activation_date") }
    val engineer_visit: Tag_sky_user_order_tracking_order_engineerVisit by lazy { Tag_sky_user_order_tracking_order_engineerVisit(_id + ".engineer_visit") }
    val billing_account: Tag_sky_user_order_tracking_order_billingAccount by lazy { Tag_sky_user_order_tracking_order_billingAccount(_id + ".billing_account") }
    val events: Tag_sky_user_order_tracking_order_events by lazy { Tag_sky_user_order_tracking_order_events(_id + ".events") }
    val name: Tag_sky_user_order_tracking_order_name by lazy { Tag_sky_user_order_tracking_order_name(_id + ".name") }
    val ui: Tag_sky_user_order_tracking_order_ui by lazy { Tag_sky_user_order_tracking_order_ui(_id + ".ui") }
}
