/*
 * Passes its id to the exports type and adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_app_config(_id: String) : Tag_sky_exports(_id) {
}
