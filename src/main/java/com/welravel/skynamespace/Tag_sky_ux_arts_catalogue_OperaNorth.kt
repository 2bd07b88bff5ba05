/*
 * Groups three child tags, each built on first read and then reused; each child id is this id plus
 * a dot and a fixed name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_arts_catalogue_OperaNorth(_id: String) : Tag(_id) {
    val productions : Tag_sky_ux_arts_catalogue_OperaNorth_productions by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_productions("${_id}.productions") }

    /**
     * The segment keeps underscores although the class name is camel case: id "a" gives
     * "a.classical_and_orchestral".
     */
    val classical_and_orchestral : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral("${_id}.classical_and_orchestral") }

    val participate : Tag_sky_ux_arts_catalogue_OperaNorth_participate by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_participate("${_id}.participate") }
}
