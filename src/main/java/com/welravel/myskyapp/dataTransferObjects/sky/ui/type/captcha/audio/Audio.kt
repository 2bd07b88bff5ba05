/*
 * Carries an optional icon button for the captcha's audio part.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.audio

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

data class Audio(
    val button: Button.Icon?=null
)
