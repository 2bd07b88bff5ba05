/*
 * Adds no members; the predicted_bills child is typed as Tag_sky_db_type_date only.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_predictedBills ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
