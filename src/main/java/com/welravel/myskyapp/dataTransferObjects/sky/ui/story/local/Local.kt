/*
 * Maps a tag to a local story kind by testing it against the message-center and onboarding tags.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.local

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.sky

object Local
{
    enum class Type
    {
        MESSAGE_CENTER,
        ONBOARDING,
        EMPTY
    }
    // A null tag, or a tag matching neither test, yields EMPTY, because the elvis catches the null
    // from either path.
    fun type(tagString: Tag?) = tagString?.let {
        with(TagInfo.init(it)) {
            when {
            // Tested first, so a tag that satisfies both tests becomes MESSAGE_CENTER.
            isOf(sky.ui.type.story.local.message_center) -> Type.MESSAGE_CENTER
            isOf(sky.ui.type.story.local.onboarding) -> Type.ONBOARDING
            else -> null
            }
        }
    } ?: Type.EMPTY
}
