/*
 * Contract for posting group loads through a debounce and for tearing it down.
 */
package com.welravel.core.analytics

interface DebouncePostLoad {
    fun post(groupIds: GroupIds)
    fun tearDown()
}
