/*
 * Reuses the package-update item type as it is, passing the id through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_removed_items(_id: String) : Tag_sky_user_billing_bill_packageUpdates_type_items(_id) {
}
