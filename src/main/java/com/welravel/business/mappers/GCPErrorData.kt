/*
 * Carries one error dialog's message, negative and positive actions and code; the defaults mean no
 * error.
 */
package com.welravel.business.mappers

import com.welravel.business.model.DialogActions

data class GCPErrorData(
    val message: String = "",
    val negativeAction: DialogActions = DialogActions.NONE,
    val positiveAction: DialogActions = DialogActions.NONE,
    val errorCode: GCPErrorCode = GCPErrorCode.UNKNOWN
)
