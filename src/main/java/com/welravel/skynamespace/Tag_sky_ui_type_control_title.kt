/*
 * Control title tag that takes all of its behaviour from Tag_sky_ui_type_label.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_title(_id: String) : Tag_sky_ui_type_label(_id) {
    
}
