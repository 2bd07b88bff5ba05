/*
 * Exposes five child tags, each built once on first read and then reused, whose ids extend this
 * tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package(_id: String) : Tag_sky_db_field(_id)  {

	/**
	 * For an id of "p", this child's id is "p.status".
	 */
	val status by lazy { Tag_sky_user_type_triplePlay_package_status("$_id" + ".status") }

	val hardware by lazy { Tag_sky_user_type_triplePlay_package_hardware("$_id" + ".hardware") }

	val non_hardware by lazy { Tag_sky_user_type_triplePlay_package_nonHardware("$_id" + ".non_hardware") }

	val active_days by lazy { Tag_sky_user_type_triplePlay_package_activeDays("$_id" + ".active_days") }

	val contract by lazy { Tag_sky_user_type_triplePlay_package_contract("$_id" + ".contract") }
}
