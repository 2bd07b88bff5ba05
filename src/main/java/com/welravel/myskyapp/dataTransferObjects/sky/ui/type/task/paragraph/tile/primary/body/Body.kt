package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer.Offer

/**
 * sky.ui.type.task.paragraph.tile.primary.body: plain text or an offer.
 */
data class Body(
    val plain: Label? = null,
    val offer: Offer? = null
)
