/*
 * Offers field of a categorised item, reusing the shared offers tag type.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_categorisedItem_offers(_id: String) : Tag_sky_user_billing_bill_breakdown_types_offers(_id) {

}
