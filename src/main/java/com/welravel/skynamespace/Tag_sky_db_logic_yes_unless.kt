/*
 * Unless tag, a Tag_sky_db_logic_is_none_true with no members added.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_yes_unless(_id: String) : Tag_sky_db_logic_is_none_true(_id)
