/*
 * Describes a captcha element by its image, text-field response, refresh, label, audio and info
 * parts, each optional.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha

import com.welravel.myskyapp.dataTransferObjects.sky.ui.input.text_field.TextField
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.audio.Audio
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.info.Info
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.captcha.refresh.Refresh
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

/**
 * Every property defaults to null, so a Captcha can be built with no arguments, and it can be used
 * wherever an Element is expected.
 */
data class Captcha(
    val image: Image? = null,
    val response: TextField?=null,
    val refresh: Refresh?=null,
    val label: Label?=null,
    val audio: Audio? = null,
    val info: Info? = null
) : Element()
