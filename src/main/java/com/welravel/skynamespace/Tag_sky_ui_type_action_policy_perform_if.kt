/*
 * Subclasses Tag_sky_db_type_boolean without adding members, for the perform tag's if child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_policy_perform_if constructor(_id:String): Tag_sky_db_type_boolean(_id) {

}
