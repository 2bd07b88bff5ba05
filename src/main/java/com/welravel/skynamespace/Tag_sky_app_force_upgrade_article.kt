/*
 * Adds no members; it only passes its id to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_app_force_upgrade_article(_id: String) : Tag_sky_ui_type_article(_id) {
}
