/*
 * Reuses the product items layout, so it exposes the same four child tags under its own id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product_priorOrPartialPeriodItems(_id: String) : Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items(_id) {
}
