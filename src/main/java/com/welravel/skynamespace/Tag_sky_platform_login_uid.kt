/*
 * Declares a direct Tag subtype; the login class's uid property does not build it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_platform_login_uid(_id: String): Tag(_id) {
}
