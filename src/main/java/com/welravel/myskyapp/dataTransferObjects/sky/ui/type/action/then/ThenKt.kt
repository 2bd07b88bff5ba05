@file:JvmName("ThenKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.enter.isEmpty
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.navigate.isEmpty
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.replace.isEmpty
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.isEmpty

/**
 * True when replace, launch, close, navigate, request, dialog, enter and emit are each null or
 * empty; display and create are not checked.
 */
fun Then.isEmpty() = (replace?.isEmpty() ?: true) &&
        launch == null &&
        close == null &&
        (navigate?.isEmpty() ?: true) &&
        (request?.isEmpty() ?: true) &&
        dialog.isNullOrEmpty() &&
        (enter?.isEmpty() ?: true) &&
        emit.isNullOrEmpty()
