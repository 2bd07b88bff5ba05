/*
 * Date-typed tag for a transaction's date key; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions_date(_id: String) : Tag_sky_db_type_date(_id)
