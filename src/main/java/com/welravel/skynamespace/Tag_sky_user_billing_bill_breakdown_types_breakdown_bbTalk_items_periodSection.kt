/*
 * Billing date-typed tag, the same base as the items date field.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_periodSection(_id: String) :
    Tag_sky_user_billing_type_date(_id)
