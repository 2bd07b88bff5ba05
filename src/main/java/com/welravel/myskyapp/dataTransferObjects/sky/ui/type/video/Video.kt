/*
 * Describes a video element with its URL, thumbnail image, and looping, autoplay, controls and
 * should settings, each nullable and null by default. It is a data class extending Element, so its
 * generated equals, hashCode, toString and copy use only these six constructor values.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.autoplay.AutoPlay
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.controls.Controls
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.loop.Loop
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.video.should.Should

data class Video (
    val thumbnail: Image? = null,
    val should: Should? = null,
    val url: String? = null,
    val looping: Loop? = null,
    val autoplay: AutoPlay? = null,
    val controls: Controls? = null
) : Element()
