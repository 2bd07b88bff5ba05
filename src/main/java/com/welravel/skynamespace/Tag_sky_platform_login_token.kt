/*
 * Gives the login token child the Tag_sky_db_type_string base, with no additions.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_login_token(_id: String): Tag_sky_db_type_string(_id) {
}
