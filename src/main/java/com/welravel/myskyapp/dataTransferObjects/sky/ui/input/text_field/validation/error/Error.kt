/*
 * Carries an optional message text for a validation error.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.validation.error

open class Error(val message: String? = null)
