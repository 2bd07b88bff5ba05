/*
 * Call date field, inheriting all of its behavior from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_date(_id: String) : Tag_sky_db_type_date(_id)
