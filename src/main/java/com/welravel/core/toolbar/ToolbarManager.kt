/*
 * Exposes a single read-only toolbar type to callers.
 */
package com.welravel.core.toolbar

interface ToolbarManager {
    val toolbarType: ToolbarType
}
