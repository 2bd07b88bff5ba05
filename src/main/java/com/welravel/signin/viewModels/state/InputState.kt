/*
 * Marks a field as incomplete, complete, or failed with an error message.
 */
package com.welravel.signin.viewModels.state

sealed class InputState {
  object Incomplete : InputState()
  object Complete : InputState()
  data class Error(val errorMessage: String) : InputState()
}
