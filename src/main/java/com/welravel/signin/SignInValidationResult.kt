/*
 * Outcome of checking the sign-in form: success, or which of username and password were left
 * empty.
 */
package com.welravel.signin

sealed class SignInValidationResult {
    object Success : SignInValidationResult()
    sealed class Error : SignInValidationResult() {
        object UsernameEmptyPasswordEmpty : Error()
        object UsernameEmpty : Error()
        object PasswordEmpty : Error()
    }
}
