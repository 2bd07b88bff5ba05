/*
 * Holds one required, non-null url string with no default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.launch

data class Launch(
    val url: String
)
