/*
 * The end of the launch event chain: a plain Tag with no children.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_launch_event_did_prefetch(_id: String) : Tag(_id) {

}
