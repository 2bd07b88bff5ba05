/*
 * Layout parameters for a child, holding an optional integer weight.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task

data class Layout (
    var weight: Int? = null
)
