/*
 * A URL parameter that renders itself as a name/value string pair.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url;

import kotlin.Pair;

public interface UrlParam {
    Pair<String, String> toPair();
}
