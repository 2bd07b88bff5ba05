/*
 * Leaf tag whose sole behaviour is forwarding its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_serviceStatus_affectedProduct_mobile(_id: String) : Tag(_id)
