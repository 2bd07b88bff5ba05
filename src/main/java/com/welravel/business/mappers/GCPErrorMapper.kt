/*
 * Turns GCP error id strings into error codes and dialog data, and keeps the last built dialog
 * data in a public mutable field. Both builder methods write that field and return it. A call to
 * getCodeSpecificErrorForHolding with an unhandled code therefore hands back whatever an earlier
 * call stored.
 */
package com.welravel.business.mappers

import com.welravel.business.model.DialogActions

class GCPErrorMapper {
    /**
     * Shared result of the last builder call; it starts as the empty UNKNOWN default.
     */
    var gcpErrorDialogData = GCPErrorData()

    private val gcpErrorCodeMap = mapOf(
        "R001" to GCPErrorCode.R001,
        "R002" to GCPErrorCode.R002,
        "R004" to GCPErrorCode.R004,
        "G001" to GCPErrorCode.G001
    )

    /**
     * Exact, case-sensitive lookup: "R004" gives R004, while "r004" or "X9" gives UNKNOWN.
     */
    fun convertErrorIdToGCPErrorCode(id: String) = gcpErrorCodeMap[id] ?: GCPErrorCode.UNKNOWN

    fun getCodeSpecificErrorForHolding(code: String?, errorShown: Boolean): GCPErrorData {
        // Only R001, R002 and G001 replace the stored data; R004, null or any other code leaves it
        // untouched.
        if ((code == GCPErrorCode.R001.name) || (code == GCPErrorCode.R002.name) || (code == GCPErrorCode.G001.name)) {
            // When errorShown is true, no retry is offered, only sign out.
            gcpErrorDialogData = if (errorShown) {
                GCPErrorData(
                    message = "Oops, something went wrong. Please try again later",
                    negativeAction = DialogActions.SIGN_OUT,
                    positiveAction = DialogActions.NONE,
                    convertErrorIdToGCPErrorCode(code!!)
                )
            } else {
                GCPErrorData(
                    message = "Oops, something went wrong",
                    negativeAction = DialogActions.SIGN_OUT,
                    positiveAction = DialogActions.TRY_AGAIN,
                    convertErrorIdToGCPErrorCode(code!!)
                )
            }
        }
        return gcpErrorDialogData
    }

    fun getGCPHubError(code: String): GCPErrorData {
        gcpErrorDialogData = when {
            // Any of the four mapped codes, R004 included, gets the stale-data message; any other
            // code yields an empty message with NONE actions and UNKNOWN.
            gcpErrorCodeMap.containsKey(code) -> GCPErrorData(
                message = "We haven't been able to get your latest information, so what you see may not be up to date",
                negativeAction = DialogActions.TRY_AGAIN,
                positiveAction = DialogActions.OK,
                convertErrorIdToGCPErrorCode(code)
            )
            else -> GCPErrorData(
                message = "",
            )
        }
        return gcpErrorDialogData
    }
}
