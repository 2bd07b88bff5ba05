/*
 * Adds no members of its own and acts as Tag_sky_db_type_boolean with the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_permission_localAuthentication(_id: String): Tag_sky_db_type_boolean(_id)
