/*
 * Date-typed tag that passes its id unchanged to its billing base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_date(_id: String) :
    Tag_sky_user_billing_type_date(_id)
