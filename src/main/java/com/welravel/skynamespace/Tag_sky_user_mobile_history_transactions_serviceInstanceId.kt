/*
 * String-typed tag for the service_instance_id key; adds no own members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions_serviceInstanceId(_id: String) : Tag_sky_db_type_string(_id)
