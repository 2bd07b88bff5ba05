/*
 * Types each gradient step's fraction as a database number tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_gradient_linear_steps_fraction(_id: String) : Tag_sky_db_type_number(_id) {
}
