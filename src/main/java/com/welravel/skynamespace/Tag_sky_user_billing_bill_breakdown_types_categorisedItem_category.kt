/*
 * Category field of a categorised item, reusing the shared category enum tag.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_categorisedItem_category(_id: String) : Tag_sky_user_billing_bill_breakdown_types_category(_id) {

}
