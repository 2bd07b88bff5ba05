/*
 * Subclasses Tag_sky_db_type_any without adding members, forwarding the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_count_of(_id: String) : Tag_sky_db_type_any(_id)
