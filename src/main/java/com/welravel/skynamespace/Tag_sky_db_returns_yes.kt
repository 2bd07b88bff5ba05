package com.welravel.skynamespace

/**
 * A tag that passes its id to Tag_sky_db_logic_yes and adds nothing of its own.
 */
open class Tag_sky_db_returns_yes(_id: String) :
    Tag_sky_db_logic_yes(_id) {

}
