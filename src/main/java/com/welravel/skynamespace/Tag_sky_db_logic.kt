package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Root of the logic tag tree; each child id is this id plus a dot and the child's name, e.g. "x"
 * gives "x.operation".
 */
open class Tag_sky_db_logic(_id: String) : Tag(_id) {
    // Child tags are created on first access; their ids extend this tag's id
    val operation: Tag_sky_db_logic_operation by lazy { Tag_sky_db_logic_operation(_id + ".operation") }
    /**
     * Backticks let Kotlin keywords serve as property names, so the id segment matches the name
     * exactly.
     */
    val `is`: Tag_sky_db_logic_is by lazy { Tag_sky_db_logic_is(_id + ".is") }
    val yes: Tag_sky_db_logic_yes by lazy { Tag_sky_db_logic_yes(_id + ".yes") }
    val `this`: Tag_sky_db_logic_this by lazy { Tag_sky_db_logic_this(_id + ".this") }
    val either: Tag_sky_db_logic_either by lazy { Tag_sky_db_logic_either(_id + ".either") }
}
