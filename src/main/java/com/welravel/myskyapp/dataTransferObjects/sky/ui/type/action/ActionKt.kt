/*
 * An Action counts as empty when then is null or Then.isEmpty() holds.
 */
@file:JvmName("ActionKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.isEmpty

fun Action.isEmpty() = then?.isEmpty() ?: true

fun Action.isNotEmpty() = !isEmpty()
