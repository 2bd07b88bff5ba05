/*
 * Array-of-maps tag for charge entries that adds a type field and three date fields, each child
 * created on first access and kept for later reads.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items(_id: String) :
    Tag_sky_user_billing_bill_breakdown_types_categorisedItem_MIXSky_db_type_array_of_maps(_id) {
    /**
     * The child id ends in ".type", so a parent id "e" gives "e.type".
     */
    val type: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_type by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_type(_id + ".type") }
    /**
     * Booking, viewing and transaction dates each get their own tag; for a parent id "e", this one
     * is "e.booking_date".
     */
    val booking_date: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_bookingDate by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_bookingDate(_id + ".booking_date") }
    val viewing_date: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_viewingDate by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_viewingDate(_id + ".viewing_date") }
    val transaction_date: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_transactionDate by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_transactionDate(_id + ".transaction_date") }
}
