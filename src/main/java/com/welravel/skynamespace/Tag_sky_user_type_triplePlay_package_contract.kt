/*
 * Holds one child, the end date, built on first read with id plus ".end_date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_triplePlay_package_contract(_id: String) : Tag(_id)  {

	val end_date by lazy { Tag_sky_user_type_triplePlay_package_contract_endDate("$_id" + ".end_date") }
}
