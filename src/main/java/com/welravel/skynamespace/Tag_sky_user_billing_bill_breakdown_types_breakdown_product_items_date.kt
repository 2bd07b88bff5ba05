/*
 * Types this field as a billing date, keeping the given id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_date(_id: String) : Tag_sky_user_billing_type_date(_id) {
}
