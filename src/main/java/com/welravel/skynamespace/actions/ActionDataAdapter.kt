/*
 * Maps an ActionDataDto into ActionData, passing then through unchanged and converting policy only
 * when it is non-null.
 */
package com.welravel.skynamespace.actions

object ActionDataAdapter {
    fun map(actionDto: ActionDataDto) = with(actionDto) {
        ActionData(
            then = then,
            policy = policy?.toActionPolicyData()
        )
    }
}
