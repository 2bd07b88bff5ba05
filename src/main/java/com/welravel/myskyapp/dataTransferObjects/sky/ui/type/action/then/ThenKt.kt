@file:JvmName("ThenKt")

package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.enter.isEmpty
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.navigate.isEmpty
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.isEmpty

/**
 * True only when replace, launch, close, navigate, request, dialog, enter and emit are all
 * non-null and the checked ones are empty; display and create are not checked, and any null gives
 * false.
 */
fun Then.isEmpty() = replace != null &&
        launch != null &&
        close != null &&
        navigate != null &&
        navigate.isEmpty() &&
        request != null &&
        request.isEmpty() &&
        dialog != null &&
        dialog.isEmpty() &&
        enter != null &&
        enter.isEmpty() &&
        emit != null &&
        emit.isEmpty()
