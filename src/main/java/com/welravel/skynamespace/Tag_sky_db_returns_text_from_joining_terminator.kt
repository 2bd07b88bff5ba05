/*
 * A tag that passes its id to Tag_sky_db_type_string and adds nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_text_from_joining_terminator(_id: String) :
    Tag_sky_db_type_string(_id) {

}
