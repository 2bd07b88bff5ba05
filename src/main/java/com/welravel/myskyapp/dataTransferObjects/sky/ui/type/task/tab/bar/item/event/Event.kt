/*
 * Pairs optional tap and select actions, each null when absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item.event

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action

data class Event(
        val tap: Action? = null,
        val select: Action? = null
)
