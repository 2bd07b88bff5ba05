/*
 * Turns the sampling mode into the "rt" URL parameter, with one fixed code per mode.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

import com.solraren.android.internal.features.sessionreplay.preferences.samplingmode.SamplingMode

internal class SamplingModeUrlParam(private val samplingMode: SamplingMode) : UrlParam {
    override fun toPair(): Pair<String, String> {
        val code =
            when (samplingMode) {
                SamplingMode.ALL_IMAGES_MODE -> "5"
                SamplingMode.MOST_IMPORTANT_IMAGES -> "7"
            }

        return "rt" to code
    }
}
