/*
 * Maps a tag to a text truncation mode. It views the tag's parent as the truncation namespace,
 * looks up the entry with the tag's name, and tests that entry against head, middle and tail. Any
 * null step, or no match, gives NONE.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.text.truncation

import com.welravel.android.toolkitData.enums.SkyTextViewTruncation
import com.welravel.skynamespace.Tag_sky_ui_type_style_text_truncation
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.get
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

fun TagInfo?.truncation(): SkyTextViewTruncation =
    this?.parent?.let { parent ->
        with(sky.ui.type.style.text.truncation) {
            // this@truncation is the receiver tag, not the namespace object brought in by with.
            parent
                .`as`(this, ::Tag_sky_ui_type_style_text_truncation)
                ?.get(this@truncation.name)
        }
    }?.let { tag: TagInfo ->
        with(sky.ui.type.style.text.truncation) {
            when {
                tag.isOf(head) -> SkyTextViewTruncation.HEAD
                tag.isOf(middle) -> SkyTextViewTruncation.MIDDLE
                tag.isOf(tail) -> SkyTextViewTruncation.TAIL
                else -> SkyTextViewTruncation.NONE
            }
        }
    } ?: SkyTextViewTruncation.NONE
