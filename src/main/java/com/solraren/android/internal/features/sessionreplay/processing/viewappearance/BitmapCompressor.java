/*
 * Writes a bitmap into the caller's byte stream as WebP at the given quality, choosing the
 * compress format constant from the running API level.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

import android.graphics.Bitmap;
import android.os.Build;

import com.solraren.android.core.features.logging.Logger;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {

    public final Logger LOGGER = new Logger("BitmapCompressorReusable");

    // WEBP is deprecated from API 30 on in favour of WEBP_LOSSY
    public static void compressWebp(Bitmap bitmap, int quality, ByteArrayOutputStream stream) {
        // WEBP_LOSSY exists only from API 30, so older devices must use the plain WEBP constant.
        if (Build.VERSION.SDK_INT < 30) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, quality, stream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, stream);
        }
    }
}
