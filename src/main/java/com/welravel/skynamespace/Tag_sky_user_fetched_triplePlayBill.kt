/*
 * Adds no members; the triple_play_bill child reuses Tag_sky_db_type_date as it stands.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_triplePlayBill ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
