/*
 * Categorised item tag under the array-of-maps name, adding nothing to its parent.
 */
package com.welravel.skynamespace

open public class Tag_sky_user_billing_bill_breakdown_types_categorisedItem_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_user_billing_bill_breakdown_types_categorisedItem(_id) {

}
