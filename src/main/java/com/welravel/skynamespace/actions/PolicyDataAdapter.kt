/*
 * Builds ActionData.Policy from a policy DTO, converting each present condition and leaving absent
 * ones null.
 */
package com.welravel.skynamespace.actions

internal object PolicyDataAdapter {

    fun map(policyDto: ActionDataDto.PolicyDto): ActionData.Policy {
        return ActionData.Policy(
            discard = policyDto.discard?.toActionConditionData(),
            perform = policyDto.perform?.toActionConditionData(),
        )
    }
}
