/*
 * Callback used to report that rendered markdown contains a link.
 */
package com.welravel.android.toolkit.utils

interface LinkPresenceListener {
    fun markDownHasLink()
}
