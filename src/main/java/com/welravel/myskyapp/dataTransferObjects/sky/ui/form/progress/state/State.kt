/*
 * Pairs optional textured looks for the default and error states.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.form.progress.state

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.textured.Textured

open class State(
    val default: Textured? = null,
    val error: Textured? = null
)
