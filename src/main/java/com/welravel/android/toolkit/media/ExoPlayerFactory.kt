/*
 * Hands out one prepared ExoPlayer per URL, creating it on first request and returning the same
 * instance for later calls with that URL. Each new player plays a progressive media source whose
 * data goes through the shared disk cache.
 */
package com.welravel.android.toolkit.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource

const val CACHE_FOLDER_NAME = "my-sky-app-media"

class ExoPlayerFactory(private val context: Context) {

    private val progressiveMediaSource = ProgressiveMediaSource.Factory(createCacheDataSourceFactory(context))
    private val players: MutableMap<String, SimpleExoPlayer> = mutableMapOf()

    private fun createPlayer(url: String): SimpleExoPlayer =
        SimpleExoPlayer
            .Builder(context)
            .build()
            .apply {
                val uri = Uri.parse(url)
                val mediaSource = progressiveMediaSource.createMediaSource(uri)
                prepare(mediaSource)
            }

    fun getPlayer(url: String): ExoPlayer {
        // Keys are the raw URL strings, so two spellings of one address get separate players.
        var player: SimpleExoPlayer? = players[url]
        if (player == null) {
            player = createPlayer(url)
            players[url] = player
        }

        return player
    }
}
