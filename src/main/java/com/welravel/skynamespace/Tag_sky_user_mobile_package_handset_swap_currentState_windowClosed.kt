/*
 * Adds nothing beyond Tag; the id given here becomes Tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_handset_swap_currentState_windowClosed (_id : String) : Tag(_id)
