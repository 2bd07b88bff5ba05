/*
 * Childless tag whose id is passed unchanged to the Tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_environment_production(_id: String): Tag( _id )
