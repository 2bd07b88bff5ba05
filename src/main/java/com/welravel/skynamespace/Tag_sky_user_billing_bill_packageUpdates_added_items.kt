/*
 * Reuses the packageUpdates type items tag, so both share one behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_packageUpdates_added_items(_id: String) :
    Tag_sky_user_billing_bill_packageUpdates_type_items(_id)
