package com.welravel.business

import com.welravel.business.model.ComponentId
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.skynamespace.tag.Tag

/**
 * Builds the exception and logs it locally and to Crashlytics before returning it, so the caller
 * only has to throw it.
 */
private fun createAndLogIllegalArgumentException(componentId: ComponentId): IllegalArgumentException {
    val exception = IllegalArgumentException("Tag ${componentId.tagAndIndices.tag} and indices ${componentId.tagAndIndices.indices} can not be null")
    SkyKotlinLogger().apply {
        e(DataStreamRepository.LOG_TAG, exception.localizedMessage, exception)
        logExceptionToCrashlytics(exception)
    }
    return exception
}

/**
 * Non-null tag of this component; throws IllegalArgumentException, after logging, when the tag is
 * null.
 */
private val ComponentId.validTag: Tag
    @Throws(IllegalArgumentException::class)
    get() = tagAndIndices.tag ?: throw createAndLogIllegalArgumentException(this)
