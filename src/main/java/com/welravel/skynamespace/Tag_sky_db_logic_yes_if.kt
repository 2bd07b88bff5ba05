/*
 * If tag, a Tag_sky_db_logic_is_all_true with no members added.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_yes_if(_id: String) : Tag_sky_db_logic_is_all_true(_id)
