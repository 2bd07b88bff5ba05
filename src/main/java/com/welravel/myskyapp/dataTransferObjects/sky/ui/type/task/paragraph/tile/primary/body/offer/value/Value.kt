/*
 * Extends Label with an optional Price that defaults to null, so Value() builds an instance with
 * no price.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer.value

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer.value.price.Price

data class Value(
        val price: Price? = null
) : Label()
