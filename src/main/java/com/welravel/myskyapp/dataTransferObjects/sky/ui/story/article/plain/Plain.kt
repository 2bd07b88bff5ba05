/*
 * Models a plain article as an optional footer, header and body, each defaulting to null so any
 * part may be absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.footer.Footer
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.body.Body
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.header.Header
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.Navigable

/**
 * Extends Navigable and also implements BaseDto, so one instance can be passed where either type
 * is expected.
 */
data class Plain(
        val footer: Footer? = null,
        val header: Header? = null,
        val body: Body? = null
): Navigable(), BaseDto
