/*
 * Holds the optional error reported by a text field's validation.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.validation

import com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.validation.error.Error

open class Validation(
    val error: Error? = null
)
