/*
 * Builds an enum-typed tag with three child tags whose ids add a dotted value name to this tag's
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_type_status(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * The id suffix is "not_started" in snake case, while the property matches it and the class
     * name uses notStarted.
     */
    val not_started: Tag_sky_user_order_tracking_type_status_notStarted by lazy {
        Tag_sky_user_order_tracking_type_status_notStarted("$_id.not_started")
    }
    val processing: Tag_sky_user_order_tracking_type_status_processing by lazy {
        Tag_sky_user_order_tracking_type_status_processing("$_id.processing")
    }
    val finished: Tag_sky_user_order_tracking_type_status_finished by lazy {
        Tag_sky_user_order_tracking_type_status_finished("$_id.finished")
    }
}
