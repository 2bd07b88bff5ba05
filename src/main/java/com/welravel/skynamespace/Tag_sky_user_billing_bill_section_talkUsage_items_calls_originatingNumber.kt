/*
 * Originating number field, a bare subclass of Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage_items_calls_originatingNumber(_id: String) : Tag_sky_db_type_string(_id)
