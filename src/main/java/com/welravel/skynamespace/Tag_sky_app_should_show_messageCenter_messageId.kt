/*
 * Message id leaf, typed as a string tag with the id it is given.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_show_messageCenter_messageId(_id: String) : Tag_sky_db_type_string("${_id}")
