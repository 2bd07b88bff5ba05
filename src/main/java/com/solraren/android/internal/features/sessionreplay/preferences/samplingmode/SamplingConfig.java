/*
 * Holds a mutable sampling mode that defaults to random sampling.
 */
package com.solraren.android.internal.features.sessionreplay.preferences.samplingmode;

public final class SamplingConfig {
    public SamplingMode samplingMode = SamplingMode.RANDOM_SAMPLING;
}
