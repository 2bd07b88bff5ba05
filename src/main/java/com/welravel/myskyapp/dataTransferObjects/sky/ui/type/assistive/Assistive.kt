/*
 * Wraps optional Accessible data in a mutable, nullable property.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible

data class Assistive(
    var accessible: Accessible? = null
)
