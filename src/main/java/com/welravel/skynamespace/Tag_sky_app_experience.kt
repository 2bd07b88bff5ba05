/*
 * Passes its id unchanged to its parent and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_app_experience(_id: String) : Tag_sky_exports(_id) {
}
