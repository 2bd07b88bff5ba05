/*
 * Enumerates the dialog action constants, such as OK, TRY_AGAIN and SIGN_OUT.
 */
package com.welravel.business.model

enum class DialogActions {
	SIGN_OUT,
	OK,
	TRY_AGAIN,
	NONE,
	STAY,
	LEAVE
}
