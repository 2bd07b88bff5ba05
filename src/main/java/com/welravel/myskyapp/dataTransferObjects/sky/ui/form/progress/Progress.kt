/*
 * Progress element data with an optional state and a fractional value, added to whatever Element
 * carries.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.form.progress

import com.welravel.myskyapp.dataTransferObjects.sky.ui.form.progress.state.State
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

open class Progress (
    val state: State? = null,
    val fraction: Double? = null
) : Element()
