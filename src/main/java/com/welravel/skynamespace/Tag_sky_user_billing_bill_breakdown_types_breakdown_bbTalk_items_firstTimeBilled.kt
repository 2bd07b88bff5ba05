/*
 * Boolean-typed tag that passes its id unchanged to its base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items_firstTimeBilled(_id: String) :
    Tag_sky_db_type_boolean(_id)
