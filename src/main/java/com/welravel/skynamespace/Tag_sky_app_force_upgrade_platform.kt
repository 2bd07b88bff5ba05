/*
 * Tag subclass with no members of its own; it takes only an id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_force_upgrade_platform(_id: String) : Tag(_id) {
}
