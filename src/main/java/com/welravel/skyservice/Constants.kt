/*
 * Compile-time settings for bundle switching and the development bundle file.
 */
package com.welravel.skyservice

internal object Constants {
    const val TYPESCRIPT_BUNDLE_SWITCHING_ENABLED = true

    const val DEVELOPMENT_BUNDLE_FILE_NAME = "developmentIndex.android.bundle"
    /**
     * Evaluates to "/developmentIndex.android.bundle".
     */
    const val DEVELOPMENT_BUNDLE_FILE_PATH = "/$DEVELOPMENT_BUNDLE_FILE_NAME"
}
