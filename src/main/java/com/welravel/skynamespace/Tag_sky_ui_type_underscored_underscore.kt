/*
 * Declares a tag type that passes its id to Tag_sky_ui_type_styled and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_underscored_underscore(_id: String) : Tag_sky_ui_type_styled(_id)
