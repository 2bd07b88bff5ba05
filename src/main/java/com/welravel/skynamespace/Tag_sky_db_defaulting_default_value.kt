/*
 * Types the default value tag as an any-typed tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_defaulting_default_value (_id : String) : Tag_sky_db_type_any(_id) {
}
