/*
 * Adds an underscore child, created on first read with id suffix ".underscore", besides the
 * inherited control children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_MIXSky_ui_type_underscored(_id: String) : Tag_sky_ui_type_control(_id) {
val underscore: Tag_sky_ui_type_underscored_underscore by lazy { Tag_sky_ui_type_underscored_underscore(_id + ".underscore") }
public get
}
