/*
 * Describes a bill breakdown item that also carries a category, an undiscounted amount and offers,
 * layered onto the base item tag.
 */
package com.welravel.skynamespace

/**
 * Child tags are created on first access; their ids extend this tag's id.
 */
open public class Tag_sky_user_billing_bill_breakdown_types_categorisedItem(_id: String) : Tag_sky_user_billing_bill_breakdown_types_item(_id) {

    /**
     * Enum-typed child; for id "c" its id is "c.category".
     */
    public val category : Tag_sky_user_billing_bill_breakdown_types_categorisedItem_category by lazy { Tag_sky_user_billing_bill_breakdown_types_categorisedItem_category(_id + ".category") }



    /**
     * Price-typed child with id suffix ".undiscounted_amount".
     */
    public val undiscounted_amount : Tag_sky_user_billing_bill_breakdown_types_categorisedItem_undiscountedAmount by lazy { Tag_sky_user_billing_bill_breakdown_types_categorisedItem_undiscountedAmount(_id + ".undiscounted_amount") }



    /**
     * Reuses the shared offers tag type under ".offers".
     */
    public val offers : Tag_sky_user_billing_bill_breakdown_types_categorisedItem_offers by lazy { Tag_sky_user_billing_bill_breakdown_types_categorisedItem_offers(_id + ".offers") }


}
