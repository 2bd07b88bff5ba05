/*
 * Tag for the new key under balance; adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions_balance_new(_id: String) : Tag_sky_user_mobile_type_data(_id)
