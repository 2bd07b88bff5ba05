/*
 * A field tag with one lazily built child; the backticks let it use the keyword for as its name.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_ask(_id: String) : Tag_sky_db_field(_id) {
	val `for`: Tag_sky_app_should_ask_for by lazy { Tag_sky_app_should_ask_for( "$_id.for" ) }
}
