/*
 * Builds a story tag whose three child collection tags are each created once, on first read, from
 * this tag's id plus a dot and a fixed segment.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_OperaNorth_programme(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * For example, id "p" yields "p.productions".
     */
    val productions : Tag_sky_ux_arts_OperaNorth_programme_productions by lazy { Tag_sky_ux_arts_OperaNorth_programme_productions("${_id}.productions") }

    val classical_and_orchestral : Tag_sky_ux_arts_OperaNorth_programme_classicalAndOrchestral by lazy { Tag_sky_ux_arts_OperaNorth_programme_classicalAndOrchestral("${_id}.classical_and_orchestral") }

    val participate : Tag_sky_ux_arts_OperaNorth_programme_participate by lazy { Tag_sky_ux_arts_OperaNorth_programme_participate("${_id}.participate") }
}
