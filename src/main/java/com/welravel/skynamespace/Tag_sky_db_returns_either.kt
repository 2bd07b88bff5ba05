/*
 * Subclasses Tag_sky_db_logic_either without adding members, forwarding the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_either(_id: String) : Tag_sky_db_logic_either(_id)
