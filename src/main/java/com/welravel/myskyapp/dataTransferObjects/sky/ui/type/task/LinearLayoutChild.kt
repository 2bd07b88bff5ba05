/*
 * Simplest implementation of the linear-layout child contract, storing only its layout.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task

data class LinearLayoutChild(
    override var layout: Layout? = null
): SkyLinearLayoutChildProperties
