/*
 * Adds a lazy id child, so when reached from login its id ends in ".party.id".
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_login_party(_id: String): Tag_sky_db_field(_id) {

	public val id: Tag_sky_platform_login_party_id by lazy {
		Tag_sky_platform_login_party_id(_id + "." + "id")
	}
}
