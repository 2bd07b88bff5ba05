/*
 * Carries a parsed action: a then map of loose values plus an optional policy holding perform and
 * discard conditions.
 */
package com.welravel.skynamespace.actions

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(ActionDataDtoDeserializer::class)
data class ActionDataDto(
    val then: Map<String, Any>,
    val policy: PolicyDto?
) {

    data class PolicyDto(
        val perform: ConditionDto?,
        val discard: ConditionDto?
    )

    data class ConditionDto(
        val `if`: Boolean?,
        val `when`: Boolean?,
    )
}
