package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

/**
 * Declares the read-only accessibility and style properties that Element overrides as mutable
 * vars.
 */
interface ElementDelegate {
    val accessibility: Accessible?
    val style: Style?
}
