package com.welravel.signin.viewModels

import androidx.lifecycle.LiveData
import com.welravel.signin.viewModels.state.InputFieldState

/**
 * True when there is no state yet or its text is empty or only whitespace.
 */
fun LiveData<InputFieldState>.valueEmptyOrNull() = value == null || value?.text.isNullOrBlank()
