/*
 * A date-typed tag that the collection tag builds with the ".date" id suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_collection_date(_id: String) : Tag_sky_db_type_date(_id = _id) {

}
