/*
 * Domain model for an action's follow-up: a then map plus an optional policy of perform and
 * discard conditions.
 */
package com.welravel.skynamespace.actions

import com.welravel.skynamespace.tag.TagInfo

data class ActionData (
    val then: Map<String, Any>,
    val policy: Policy?
) {
    data class Policy(
        val perform: Condition?,
        val discard: Condition?
    )

    /**
     * Both flags are nullable, so a missing condition stays distinct from false.
     */
    data class Condition(
        val ifCondition: Boolean?,
        val whenCondition: Boolean?,
    )

    data class Emit(
        val tag: TagInfo,
        val value: TagInfo
    )
}
