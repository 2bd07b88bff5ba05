/*
 * Declares a dialog-type tag that adds nothing to its inherited behavior.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_deeplink_action_exit(_id: String) : Tag_sky_ux_type_dialog(_id) {
}
