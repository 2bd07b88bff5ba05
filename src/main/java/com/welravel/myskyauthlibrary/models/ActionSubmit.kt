/*
 * Mutable pair of nullable code and message strings, with no defaults.
 */
package com.welravel.myskyauthlibrary.models

data class ActionSubmit(
    var code: String?,
    var message: String?
)
