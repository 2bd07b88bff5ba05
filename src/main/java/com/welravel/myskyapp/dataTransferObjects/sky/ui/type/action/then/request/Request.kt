/*
 * Describes an action's follow-up request; every part is optional and defaults to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.permission.Permission
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.state.State

data class Request(
    val function: String? = null,
    val state: State? = null,
    val permission: Permission? = null
)

/**
 * Ignores permission, so a request carrying only a permission still counts as empty.
 */
fun Request.isEmpty(): Boolean {
    return function == null && state == null
}
