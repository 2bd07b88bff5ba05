/*
 * Collection-based tag that the short date day and time tags extend.
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_string`(_id: String) : Tag_sky_name_value_collection(_id)
