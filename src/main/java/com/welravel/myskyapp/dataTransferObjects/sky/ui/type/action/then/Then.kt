/*
 * Lists the possible follow-up steps of an Action, each optional and null by default, so any mix
 * of them can be set. Action.isEmpty delegates to Then.isEmpty, which inspects these fields.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.create.Create
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.display.Display
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.enter.Enter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.launch.Launch
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.navigate.Navigate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.replace.Replace
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.Request

/**
 * Then(display = d) gives isEmpty() true, so Action(Then(display = d)).isNotEmpty() is false.
 */
data class Then(
    val navigate: Navigate? = null,
    val request: Request? = null,
    val dialog: String? = null,
    val replace: Replace? = null,
    val launch: Launch? = null,
    val enter: Enter? = null,
    val close: Boolean? = null,
    val display: Display? = null,
    val emit: String? = null,
    val create: Create? = null
)
