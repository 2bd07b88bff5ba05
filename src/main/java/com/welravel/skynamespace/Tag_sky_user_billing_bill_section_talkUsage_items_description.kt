/*
 * Item description field that adds nothing beyond Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_description(_id: String) : Tag_sky_db_type_string(_id)
