/*
 * Sealed media kinds, each but Empty bound to the MediaSource subtype it accepts, so a when over
 * them can be exhaustive.
 */
package com.welravel.android.toolkitData.media

sealed class MediaType {

    class GraphicImage(val source: MediaSource.Graphic) : MediaType()

    class Dial(val source: MediaSource.Graphic) : MediaType()

    class Piggybank(val source: MediaSource.Graphic) : MediaType()

    class IconImage(val source: MediaSource.Icon) : MediaType()

    class NetworkImage(val source: MediaSource.External) : MediaType()

    class LocalImage(val source: MediaSource.Local) : MediaType()

    class Video(val source: MediaSource.External) : MediaType()

    /**
     * Kind with no source.
     */
    object Empty : MediaType()
}
