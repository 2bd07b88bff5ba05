/*
 * Adds no members; forwards its id unchanged to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_talk_has_talkShield(_id: String) : Tag_sky_db_type_boolean(_id) { }
