/*
 * Privacy tag subtype, so it inherits the lazy scope child unchanged.
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_sensitive_privacy`(_id: String) : Tag_sky_name_value_privacy(_id)
