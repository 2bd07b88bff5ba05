/*
 * Subclasses Tag_sky_ui_type_label without adding any members, for the action area body.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_actionArea_body constructor(_id:String): Tag_sky_ui_type_label(_id) {

}
