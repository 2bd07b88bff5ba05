/*
 * Database date-typed tag, unlike the item dates that use the billing date base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_bookingDate(_id: String) :
    Tag_sky_db_type_date(_id)
