/*
 * Contract for posting an analytics notification for a loaded group of components.
 */
package com.welravel.core.analytics

interface PostLoad {
    fun post(groupIds: GroupIds)
}
