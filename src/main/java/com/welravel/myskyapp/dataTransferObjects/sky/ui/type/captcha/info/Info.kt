/*
 * Pairs an optional icon button with an optional alert dialog for captcha info; both default to
 * null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.info

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.alert.Alert
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

data class Info(
    val button: Button.Icon?=null,
    val dialog: Alert?=null
)
