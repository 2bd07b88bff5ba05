package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media

/**
 * The holder type to associate with a Media object.
 */
enum class HolderType {
    /**
     * Each holder type has a matching object in AspectRatios, except CONTENT.
     */
    PRIMARY,
    MINI,
    HERO,
    CONTENT
}
