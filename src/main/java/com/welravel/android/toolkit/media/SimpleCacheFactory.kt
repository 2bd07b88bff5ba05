/*
 * Keeps one process-wide ExoPlayer SimpleCache in a folder under the app cache directory, which
 * evicts least recently used data beyond 20 MB. It also builds data source factories that read
 * HTTP media through that cache.
 */
package com.welravel.android.toolkit.media

import android.content.Context
import com.welravel.android.toolkit.R
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

internal object SimpleCacheFactory {

    private const val CACHE_SIZE_IN_MEGABYTES = 20

    private var instance: SimpleCache? = null

    private fun createCache(context: Context): SimpleCache =
        SimpleCache(
            File(context.cacheDir, CACHE_FOLDER_NAME),
            LeastRecentlyUsedCacheEvictor(CACHE_SIZE_IN_MEGABYTES * 1024L * 1024),
            ExoDatabaseProvider(context)
        ).also { instance = it }

    /**
     * Later calls reuse the first cache and ignore the context they pass in.
     */
    fun getCache(context: Context): SimpleCache = instance ?: createCache(context)
}

internal fun createCacheDataSourceFactory(context: Context): CacheDataSourceFactory =
    CacheDataSourceFactory(
        SimpleCacheFactory.getCache(context),
        DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getString(R.string.app_name)))
    )
