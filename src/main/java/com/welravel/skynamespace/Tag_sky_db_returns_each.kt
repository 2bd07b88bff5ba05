/*
 * Subclasses Tag_sky_db_each without adding members, forwarding the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_each(_id: String) : Tag_sky_db_each(_id)
