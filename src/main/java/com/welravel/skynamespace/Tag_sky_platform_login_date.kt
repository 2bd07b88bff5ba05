/*
 * Gives the login date child the Tag_sky_db_type_date base, with no additions.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_login_date(_id: String): Tag_sky_db_type_date(_id) {
}
