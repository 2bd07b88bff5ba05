/*
 * Enumerates bottom app bar icon choices, including an explicit NONE entry.
 */
package com.welravel.android.toolkitData.bottomAppBar

enum class BottomAppBarIcons {
    DELETE,
    MARK_AS_UNREAD,
    MARK_AS_READ,
    SELECT_ALL,
    NONE
}
