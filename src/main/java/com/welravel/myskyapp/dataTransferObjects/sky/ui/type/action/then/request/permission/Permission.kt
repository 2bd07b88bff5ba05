/*
 * Optional permission flags; null means not set, unlike false.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.request.permission

data class Permission(
    val notifications: Boolean? = null,
    val camera: Boolean? = null
)
