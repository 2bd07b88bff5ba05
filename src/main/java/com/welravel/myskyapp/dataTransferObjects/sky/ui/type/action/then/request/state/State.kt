/*
 * Groups optional in-progress, success and failure action types; extending Value lets it be used
 * wherever a Value is accepted.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.state

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.state.value.Value

data class State(
    val in_progress: Action.Type.INPROGRESS? = null,
    val success: Action.Type.SUCCESS? = null,
    val failure: Action.Type.FAILURE? = null
) : Value()
