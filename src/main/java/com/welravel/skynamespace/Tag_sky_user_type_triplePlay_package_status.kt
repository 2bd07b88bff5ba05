/*
 * Offers four value tags, each made once on first read, whose ids add the value's name to this
 * tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package_status(_id: String) : Tag_sky_db_type_enum(_id)  {

	/**
	 * An id of "s" gives "s.awaiting_activation".
	 */
	val awaiting_activation by lazy { Tag_sky_user_type_triplePlay_package_status_awaitingActivation("$_id" + ".awaiting_activation") }

	val active by lazy { Tag_sky_user_type_triplePlay_package_status_active("$_id" + ".active") }

	val cancelled by lazy { Tag_sky_user_type_triplePlay_package_status_cancelled("$_id" + ".cancelled") }

	val unknown by lazy { Tag_sky_user_type_triplePlay_package_status_unknown("$_id" + ".unknown") }

}
