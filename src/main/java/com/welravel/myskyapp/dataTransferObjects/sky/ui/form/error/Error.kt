/*
 * Holds an optional dialog that describes a form-level error.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.form.error

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog

open class Error(
    val dialog: Dialog? = null
)
