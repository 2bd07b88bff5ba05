/*
 * Toolbar center content: default logo, URL-loaded logo, or no logo.
 */
package com.welravel.android.toolkitData.enums

enum class SkyToolbarCenterAreaType {
    DEFAULT_LOGO,
    URL_LOGO,
    NO_LOGO
}
