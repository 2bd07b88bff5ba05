/*
 * Exposes a mutable map of VideoState values, one per String key.
 */
package com.welravel.android.toolkit.media

interface VideoViewModel {

    val videoStates: MutableMap<String, VideoState>

}
