/*
 * String-typed tag for the activity_type key; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions_activityType(_id: String) : Tag_sky_db_type_string(_id)
