/*
 * Maps a tag to a text gravity by reading its parent as the text-alignment tag and looking up this
 * tag's name there. The safe-call chain turns a null receiver, a missing parent, a parent that
 * cannot be cast, or a name the parent lacks into null, which the trailing elvis turns into START.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.alignment

import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.skynamespace.Tag_sky_ui_type_style_text_alignment
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.get
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

// Resolves this tag's name under its parent's text alignment tag and maps it to a gravity; START when unknown.
fun TagInfo?.alignment(): SkyTextViewGravity =
    sky.ui.type.style.text.alignment.let { skyTagInfo ->
        (this?.parent?.let { parent -> parent.`as`(skyTagInfo) { Tag_sky_ui_type_style_text_alignment(it) } })
            ?.let { skyTagAlignment ->
                this?.let { thisTagAlignment ->
                    skyTagAlignment[thisTagAlignment.name]?.let {
                        // The found child is checked against left, right, then center in that
                        // order, so the first isOf that matches decides the gravity.
                        when {
                            it.isOf(skyTagInfo.left) -> SkyTextViewGravity.START
                            it.isOf(skyTagInfo.right) -> SkyTextViewGravity.END
                            it.isOf(skyTagInfo.center) -> SkyTextViewGravity.CENTER
                            else -> SkyTextViewGravity.START
                        }
                    }
                }
            }
    } ?: SkyTextViewGravity.START

/**
 * Builds a TagInfo from a raw name string through TagInfo.init.
 */
fun String.toTagInfo(): TagInfo = TagInfo.init(this)
