/*
 * Passes each group-load request to a lazily built Debounce of GroupIds. The Debounce's output
 * goes to the wrapped PostLoad's post, and its errors are logged under this class's name.
 */
package com.welravel.core.analytics

import com.welravel.business.util.Debounce
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.notifications.NotificationCenter

class DebouncePostGroupLoadUseCase(
    val notificationCenter: NotificationCenter,
    private val internalPost: PostLoad,
    val logger: SkyLogger
) : DebouncePostLoad {
    private val debounce by lazy { Debounce<GroupIds>() }

    val LOG_TAG = DebouncePostGroupLoadUseCase::class.java.simpleName

    private fun logError(throwable: Throwable) {
        logger.e(LOG_TAG, "error while denouncing", throwable)
    }

    /**
     * The subscription is set up before new pushes the value, so the pushed GroupIds already has
     * internalPost as its receiver.
     */
    override fun post(groupIds: GroupIds) {
        debounce.lazySubscribe(onSuccess = internalPost::post,
            onError = ::logError)
        debounce.new(groupIds)
    }

    override fun tearDown() {
        debounce.tearDown()
    }
}
