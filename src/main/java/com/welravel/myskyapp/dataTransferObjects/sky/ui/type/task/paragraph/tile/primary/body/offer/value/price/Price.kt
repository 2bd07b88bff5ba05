/*
 * Has no state or members; it is open, so subclasses can extend it.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.offer.value.price

open class Price
