/*
 * Describes a navigable form: its fields, an optional captcha, a plain legal button, a primary
 * submit button, error and progress.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.form

import com.welravel.myskyapp.dataTransferObjects.sky.ui.form.error.Error
import com.welravel.myskyapp.dataTransferObjects.sky.ui.form.progress.Progress
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.Captcha
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.Navigable

data class Form(
    val fields: List<String>? = null,
    val captcha: Captcha? = null,
    val legal: Button.Plain? = null,
    val submit: Button.Primary? = null,
    val error: Error? = null,
    val progress: Progress? = null
) : Navigable()
