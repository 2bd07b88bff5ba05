/*
 * Describes a login collection whose child tags are created lazily on first access. Each child's
 * id is this id, then a dot, then the property's segment, so id "login" gives "login.token". The
 * nested party and tracking tags repeat this pattern one level down.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_login(_id: String): Tag_sky_db_collection(_id) {

	// The login uid is the collection's own id tag
	public val uid: Tag_sky_db_collection_id by lazy {
		// Returns the existing id object instead of a new Tag_sky_platform_login_uid, so no ".uid"
		// segment is appended.
		id
	}

	public val token: Tag_sky_platform_login_token by lazy {
		Tag_sky_platform_login_token(_id + "." + "token")
	}

	public val username: Tag_sky_platform_login_username by lazy {
		Tag_sky_platform_login_username(_id + "." + "username")
	}

	public val tracking: Tag_sky_platform_login_tracking by lazy {
		Tag_sky_platform_login_tracking(_id + "." + "tracking")
	}

	public val party: Tag_sky_platform_login_party by lazy {
		Tag_sky_platform_login_party(_id + "." + "party")
	}

	public val client: Tag_sky_platform_login_client by lazy {
		Tag_sky_platform_login_client(_id + "." + "client")
	}

	public val date: Tag_sky_platform_login_date by lazy {
		Tag_sky_platform_login_date(_id + "." + "date")
	}

	public val os: Tag_sky_platform_login_os by lazy {
		Tag_sky_platform_login_os(_id + "." + "os")
	}

	public val named_user_id: Tag_sky_platform_login_namedUserId by lazy {
		Tag_sky_platform_login_namedUserId(_id + "." + "named_user_id")
	}

	public val channel_id: Tag_sky_platform_login_channelId by lazy {
		Tag_sky_platform_login_channelId(_id + "." + "channel_id")
	}
}
