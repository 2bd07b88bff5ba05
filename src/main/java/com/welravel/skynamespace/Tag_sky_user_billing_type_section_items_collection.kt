/*
 * A field tag with one nested tag, built lazily on first access, whose id is this tag's id plus
 * ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_collection(_id: String) : Tag_sky_db_field(_id) {

	/**
	 Singleton Nested Tags Under "_id"
	 */

	val date by lazy { Tag_sky_user_billing_type_section_items_collection_date(_id + ".date")}
}
