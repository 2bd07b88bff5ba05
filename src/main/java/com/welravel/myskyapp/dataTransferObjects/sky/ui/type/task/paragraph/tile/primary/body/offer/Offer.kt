/*
 * Pairs an optional description Label with an optional Value, and both default to null so Offer()
 * is empty.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer.value.Value

data class Offer(
        val description: Label? = null,
        val value: Value? = null
)
