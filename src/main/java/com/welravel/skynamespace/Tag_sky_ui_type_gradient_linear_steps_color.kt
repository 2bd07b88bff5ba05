/*
 * Types each gradient step's color as a UI color tag and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_gradient_linear_steps_color(_id: String) : Tag_sky_ui_type_color(_id) {
}
