/*
 * Describes a handset record as a tree of tags. Each child tag's id is this tag's id plus a dot
 * and a field key, and each child is built lazily on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset(_id: String) : Tag_sky_db_collection(_id) {

	/**
	 * Returns the inherited id itself rather than building a child tag with a suffixed id.
	 */
	val portfolio_product_id by lazy { id }
	/**
	 * Each lazy child is created once per instance and then cached. For example, an _id of "h"
	 * gives the child id "h.index".
	 */
	val index by lazy { Tag_sky_user_mobile_package_handset_index(_id + ".index") }
	val state by lazy { Tag_sky_user_mobile_package_handset_state(_id + ".state") }
	val sub_state by lazy { Tag_sky_user_mobile_package_handset_subState(_id + ".sub_state") }
	val manufacturer by lazy { Tag_sky_user_mobile_package_handset_manufacturer(_id + ".manufacturer") }
	val model by lazy { Tag_sky_user_mobile_package_handset_model(_id + ".model") }
	val size by lazy { Tag_sky_user_mobile_package_handset_size(_id + ".size") }
	val agreement_number by lazy { Tag_sky_user_mobile_package_handset_agreementNumber(_id + ".agreement_number") }
	val colour by lazy { Tag_sky_user_mobile_package_handset_colour(_id + ".colour") }
	val swap by lazy { Tag_sky_user_mobile_package_handset_swap(_id + ".swap") }
	val primary_image by lazy { Tag_sky_user_mobile_package_handset_primaryImage(_id + ".primary_image") }

}
