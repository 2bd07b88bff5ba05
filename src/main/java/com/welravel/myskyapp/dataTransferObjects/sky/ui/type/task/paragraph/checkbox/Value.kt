/*
 * Wraps one optional field, backquoted because is is a Kotlin keyword.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox

data class Value(
        val `is`: Is? = null
)
