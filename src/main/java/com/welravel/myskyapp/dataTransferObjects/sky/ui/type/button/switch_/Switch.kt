package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.switch_

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button

/**
 * sky.ui.type.button.switch: a button that is switched on and off.
 */
open class Switch : Button()
