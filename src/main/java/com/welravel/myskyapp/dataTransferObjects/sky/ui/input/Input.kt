/*
 * Wraps an optional text field description for an input.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.input

import com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.TextField

open class Input (
    val text_field: TextField? = null
)
