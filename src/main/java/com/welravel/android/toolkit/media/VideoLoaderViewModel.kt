/*
 * Keeps video states keyed by string in a lifecycle-scoped Android view model.
 */
package com.welravel.android.toolkit.media

import android.app.Application
import androidx.lifecycle.AndroidViewModel

internal class VideoLoaderViewModel(application: Application) : AndroidViewModel(application), VideoViewModel {
    override val videoStates: MutableMap<String, VideoState> = mutableMapOf()
}
