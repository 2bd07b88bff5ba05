/*
 * String-typed db tag for the os, adding nothing to its parent.
 */
package com.welravel.skynamespace

open class Tag_sky_presence_os(_id: String) : Tag_sky_db_type_string(_id)
