/*
 * Models a node in a dotted id path: the user and parameters children are built on first read,
 * with ids "<id>.user" and "<id>.parameters".
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_target(_id: String) : Tag_sky_db_field(_id) {
    val user: Tag_sky_app_adobe_target_user by lazy { Tag_sky_app_adobe_target_user("$_id.user") }
    val parameters: Tag_sky_app_adobe_target_parameters by lazy { Tag_sky_app_adobe_target_parameters("$_id.parameters") }
}
