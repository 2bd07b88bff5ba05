/*
 * Item count field that passes its id unchanged to Tag_sky_db_type_integer.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_count(_id: String) : Tag_sky_db_type_integer(_id)
