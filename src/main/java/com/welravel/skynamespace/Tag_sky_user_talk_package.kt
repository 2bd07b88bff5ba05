/*
 * Adds no members; reuses Tag_sky_user_type_triplePlay_package with the same id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_talk_package(_id: String) : Tag_sky_user_type_triplePlay_package(_id) { }
