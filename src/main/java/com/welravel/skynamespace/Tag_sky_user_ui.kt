/*
 * Lazily builds three child tags, home, tv and broadband, each with this id plus its name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_ui(_id: String) : Tag_sky_db_field(_id)  {

	val home by lazy { Tag_sky_user_ui_home("$_id" + ".home") }

	val tv by lazy { Tag_sky_user_ui_tv("$_id" + ".tv") }

	val broadband by lazy { Tag_sky_user_ui_broadband("$_id" + ".broadband") }
}
