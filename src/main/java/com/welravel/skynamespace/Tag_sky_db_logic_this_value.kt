/*
 * Value tag taking Tag_sky_db_type_any's behaviour unchanged, with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_this_value(_id: String) : Tag_sky_db_type_any(_id)
