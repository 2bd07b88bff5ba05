/*
 * Describes refund entries in a bill breakdown as a tag that adds three typed child fields to the
 * inherited array-of-maps item tag.
 */
package com.welravel.skynamespace

/**
 * Child tags are created on first access; their ids extend this tag's id.
 */
open public class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items(_id: String) : Tag_sky_user_billing_bill_breakdown_types_item_MIXSky_db_type_array_of_maps(_id) {

    /**
     * Built once and then cached; for id "r" this child's id is "r.transaction_date".
     */
    public val transaction_date : Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_transactionDate by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_transactionDate(_id + ".transaction_date") }



    /**
     * A string-typed child whose id ends in ".type".
     */
    public val type : Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_type by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_type(_id + ".type") }



    /**
     * Uses the billing date type, unlike transaction_date above, which uses the database date
     * type.
     */
    public val date : Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_date by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items_date(_id + ".date") }


}
