/*
 * Names the per-transaction fields of an array-of-maps tag, giving each child an id made of this
 * id, a dot and the snake_case key, so "t" yields "t.activity_type".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
    /**
     * Each child is built once, by lazy on first access, and that same instance is returned on
     * every later read.
     */
    val service_instance_id: Tag_sky_user_mobile_history_transactions_serviceInstanceId by lazy { Tag_sky_user_mobile_history_transactions_serviceInstanceId("${_id}.service_instance_id") }
    val activity_type: Tag_sky_user_mobile_history_transactions_activityType by lazy { Tag_sky_user_mobile_history_transactions_activityType("${_id}.activity_type") }
    val balance: Tag_sky_user_mobile_history_transactions_balance by lazy { Tag_sky_user_mobile_history_transactions_balance("${_id}.balance") }
    val data: Tag_sky_user_mobile_history_transactions_data by lazy { Tag_sky_user_mobile_history_transactions_data("${_id}.data") }
    val date: Tag_sky_user_mobile_history_transactions_date by lazy { Tag_sky_user_mobile_history_transactions_date("${_id}.date") }
}
