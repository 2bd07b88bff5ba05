package com.welravel.skynamespace

/**
 * Subclasses Tag_sky_type_date_format without adding members, forwarding the id unchanged.
 */
open class Tag_sky_db_returns_text_from_dateInterval_format_day(_id: String) : Tag_sky_type_date_format(_id)
