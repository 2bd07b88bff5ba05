/*
 * Leaf tag with no members beyond those inherited from Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_environment_development(_id: String): Tag( _id )
