/*
 * Condition tag taking Tag_sky_db_type_boolean's behaviour unchanged, with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_this_condition(_id: String) : Tag_sky_db_type_boolean(_id)
