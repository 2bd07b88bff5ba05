/*
 * Handle that a caller releases by calling remove.
 */
package com.welravel.skynamespace.db

interface StoreSubscription {
    fun remove()
}
