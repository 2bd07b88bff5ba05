package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.refresh

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

/**
 * sky.ui.type.captcha.refresh: the button that loads a new captcha image.
 */
data class Refresh(val button: Button.Icon? = null)
