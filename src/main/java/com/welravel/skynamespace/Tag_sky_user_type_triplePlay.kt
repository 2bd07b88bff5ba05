/*
 * A field tag with one lazy child, and the name package needs backticks because it is a Kotlin
 * keyword.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay(_id: String) : Tag_sky_db_field(_id) {
	val `package`: Tag_sky_user_type_triplePlay_package by lazy { Tag_sky_user_type_triplePlay_package("${_id}.package") }
}
