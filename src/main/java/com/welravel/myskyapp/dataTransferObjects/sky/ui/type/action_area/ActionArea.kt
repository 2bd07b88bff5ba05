/*
 * Holds optional primary and secondary buttons with title and body labels; any part left unset
 * stays null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action_area

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

data class ActionArea(
    val primary_button: Button.Primary? = null,
    val secondary_button: Button.Secondary? = null,
    val title: Label? = null,
    val body: Label? = null
)
