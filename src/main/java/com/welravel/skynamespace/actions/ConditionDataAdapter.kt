/*
 * Copies a condition DTO's nullable if and when flags into ActionData.Condition unchanged, nulls
 * included.
 */
package com.welravel.skynamespace.actions

internal object ConditionDataAdapter {

    fun map(conditionDto: ActionDataDto.ConditionDto): ActionData.Condition {
        return ActionData.Condition(
            ifCondition = conditionDto.`if`,
            whenCondition = conditionDto.`when`
        )
    }
}
