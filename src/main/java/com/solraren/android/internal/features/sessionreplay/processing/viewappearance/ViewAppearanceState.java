/*
 * Mutable holder for an int-to-int colour count table plus a tracked minimum and maximum value.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import android.util.SparseIntArray;

public final class ViewAppearanceState {
    public final SparseIntArray colorCounts = new SparseIntArray();
    public float maxValue;
    public float minValue;
}
