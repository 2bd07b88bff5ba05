/*
 * String-typed db tag for the channel id, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_presence_channelId(_id: String) : Tag_sky_db_type_string(_id)
