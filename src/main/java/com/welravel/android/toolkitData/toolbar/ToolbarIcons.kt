package com.welravel.android.toolkitData.toolbar

/**
 * Enums for toolbar icons
 */
enum class ToolbarIcons {
    /**
     * DEFAULT is the value SkyToolbarData uses when no icon is given.
     */
    DEFAULT, LEFT, CROSS, DONE
}
