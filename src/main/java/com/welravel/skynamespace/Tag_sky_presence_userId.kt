/*
 * Plain Tag subclass that only passes its given id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_presence_userId(_id: String) : Tag(_id)
