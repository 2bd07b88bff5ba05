/*
 * Supplies the URL pair named rst, whose value is the long field written in decimal, so 42 becomes
 * "42".
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class UrlRstParam implements UrlParam {
    public long value;

    @Override
    public final Pair<String, String> toPair() {
        return TuplesKt.to("rst", String.valueOf(value));
    }
}
