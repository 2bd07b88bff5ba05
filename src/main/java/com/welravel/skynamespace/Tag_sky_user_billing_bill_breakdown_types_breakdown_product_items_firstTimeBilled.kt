/*
 * Types this flag as a boolean, keeping the given id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_firstTimeBilled(_id: String) : Tag_sky_db_type_boolean(_id) {
}
