/*
 * Adds no members of its own and only passes its id up to the string type.
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_target_parameters_value(_id: String) : Tag_sky_db_type_string(_id) {
}
