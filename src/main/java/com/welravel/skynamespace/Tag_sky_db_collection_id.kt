/*
 * Types the collection id tag as a string tag and adds nothing else.
 */
package com.welravel.skynamespace

open class Tag_sky_db_collection_id (_id : String) : Tag_sky_db_type_string(_id) {
}
