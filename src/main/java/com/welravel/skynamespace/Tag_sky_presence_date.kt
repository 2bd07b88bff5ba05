/*
 * Date-typed db tag for the presence date, adding no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_presence_date(_id: String) : Tag_sky_db_type_date(_id)
