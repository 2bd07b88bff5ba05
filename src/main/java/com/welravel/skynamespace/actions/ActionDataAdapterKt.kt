/*
 * Extension shortcuts that forward each DTO type to its adapter; Java callers see them as static
 * methods of ActionDataAdapterKt.
 */
@file:JvmName("ActionDataAdapterKt")

package com.welravel.skynamespace.actions

fun ActionDataDto.toActionData() = ActionDataAdapter.map(this)

fun ActionDataDto.PolicyDto.toActionPolicyData() = PolicyDataAdapter.map(this)

fun ActionDataDto.ConditionDto.toActionConditionData() = ConditionDataAdapter.map(this)
