/*
 * Adds no members, so it keeps the item's description and amount children unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_item_MIXSky_db_type_array_of_maps(_id: String):Tag_sky_user_billing_bill_breakdown_types_item(_id) {

    }
