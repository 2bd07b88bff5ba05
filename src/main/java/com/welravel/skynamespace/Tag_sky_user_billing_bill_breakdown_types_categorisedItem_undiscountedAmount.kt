/*
 * Undiscounted amount of a categorised item, typed with the shared price tag.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_categorisedItem_undiscountedAmount(_id: String) : Tag_sky_type_price(_id) {

}
