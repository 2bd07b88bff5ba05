/*
 * Builds an enum-typed tag with four child tags, one per value, each with an id made of this tag's
 * id plus a dotted value name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_type_rag(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Each child is lazy, so it is built on its first read and then reused; for id "r" this one
     * gets "r.green".
     */
    val green: Tag_sky_user_order_tracking_type_rag_green by lazy {
        Tag_sky_user_order_tracking_type_rag_green("$_id.green")
    }
    val amber: Tag_sky_user_order_tracking_type_rag_amber by lazy {
        Tag_sky_user_order_tracking_type_rag_amber("$_id.amber")
    }
    val red: Tag_sky_user_order_tracking_type_rag_red by lazy {
        Tag_sky_user_order_tracking_type_rag_red("$_id.red")
    }
    val unknown: Tag_sky_user_order_tracking_type_rag_unknown by lazy {
        Tag_sky_user_order_tracking_type_rag_unknown("$_id.unknown")
    }
}
