/*
 * Has no body, so it is a Tag_sky_db_type_boolean built from the id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_permission_contacts(_id: String): Tag_sky_db_type_boolean(_id)
