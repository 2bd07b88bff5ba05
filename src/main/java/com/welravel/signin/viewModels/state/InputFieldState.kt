/*
 * Holds one input field's text and status; both start as empty text and Incomplete.
 */
package com.welravel.signin.viewModels.state

data class InputFieldState(var text: String = "", var inputState: InputState = InputState.Incomplete)
