/*
 * Tag for the transaction data key; it adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_transactions_data(_id: String) : Tag_sky_user_mobile_type_data(_id)
