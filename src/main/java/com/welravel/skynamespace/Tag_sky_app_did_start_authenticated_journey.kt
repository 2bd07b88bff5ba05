/*
 * Leaf tag with no members; all its behavior comes from its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_app_did_start_authenticated_journey(_id: String) : Tag_sky_ux_type_analytics_action(_id) {
}
