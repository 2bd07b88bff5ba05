/*
 * A plain tag for an error code, adding no members of its own.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_error_code(_id:String): Tag(_id)
{
}
