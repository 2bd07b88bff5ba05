/*
 * Types the linear gradient's angle as a UI angle tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_gradient_linear_angle(_id: String) : Tag_sky_ui_type_angle(_id) {
}
