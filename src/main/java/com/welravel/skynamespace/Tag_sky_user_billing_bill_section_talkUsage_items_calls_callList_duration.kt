/*
 * Duration field with no members of its own, built on Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_duration(_id: String) : Tag_sky_db_type_string(_id)
