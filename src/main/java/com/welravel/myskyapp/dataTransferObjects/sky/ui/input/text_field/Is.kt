package com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field

/**
 * sky.ui.input.text_field.is: whether the field's text is hidden, as a password's is.
 */
data class Is(val protected: Boolean? = null)
