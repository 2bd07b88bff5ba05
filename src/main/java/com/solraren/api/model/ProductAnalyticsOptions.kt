package com.solraren.api.model

import io.heap.core.Options
import java.net.URI

/**
 * A set of options to customize the behaviour of ProductAnalytics SDK
 *
 * @param enableViewAutocapture - Will automatically track forward transitions within your application
 * @param disablePageviewAutocapture - Will disable automatic tracking pageviews for certain views
 * @param resumePreviousSession - Will resume the session instead of closing and creating a new one
 * @param enablePushNotificationAutocapture - will automatically capture push notification events when processing the message (or when the notification is clicked by the user)
 * @param enablePushNotificationTitleAutocapture - will automatically capture the title of push notifications as a query property attached to the Heap_Push_Open event
 * @param enablePushNotificationBodyAutocapture - will automatically capture the body of push notifications as a query property attached to the Heap_Push_Open event
 * @param baseUri - Used to set an alternative base uri for the Solraren track endpoint
 * @param uploadInterval - Determines how often the backgrounded SDK attempts to upload its queue of messages in seconds
 * @param captureAdvertiserId - Passed through to the Heap options as the advertiser id capture flag
 * @param captureVendorId - Passed through to the Heap options as the vendor id capture flag
 * @param messageBatchMessageLimit - Determines how many queued messages are sent together in one request
 * @param clearEventPropertiesOnNewUser - Clear user event properties when the SDK's identity changes
 * @param pruningLookBackWindow - Look back window when pruning by age
 * @param maximumDatabaseSize - Maximum collected database size before pruning. -1 means no maximum
 * @param maximumBatchCountPerUpload - Maximum number of batches to send in an upload
 * @param disableScreenviewForwardToDXA - Disable screenview messages forwarded to DXA
 * @param disableScreenviewForwardToPA - Disable screenview messages forwarded to PA
 * @param disableUploadsInBackground - Disable automatic app uploads when in background
 */
data class ProductAnalyticsOptions @JvmOverloads constructor(
        val enableViewAutocapture: Boolean = DEFAULT_ENABLE_VIEW_AUTOCAPTURE,
        val disablePageviewAutocapture: Boolean = DEFAULT_DISABLE_PAGEVIEW_AUTOCAPTURE,
        val resumePreviousSession: Boolean = DEFAULT_RESUME_SESSION,
        val enablePushNotificationAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_AUTOCAPTURE,
        val enablePushNotificationTitleAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_TITLE_AUTOCAPTURE,
        val enablePushNotificationBodyAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_BODY_AUTOCAPTURE,
        val baseUri: URI = DEFAULT_URI,
        val uploadInterval: Double = DEFAULT_UPLOAD_INTERVAL,
        val captureAdvertiserId: Boolean = DEFAULT_CAPTURE_AD_ID,
        val captureVendorId: Boolean = DEFAULT_CAPTURE_VENDOR_ID,
        val messageBatchMessageLimit: Int = DEFAULT_MESSAGE_BATCH_MESSAGE_LIMIT,
        val clearEventPropertiesOnNewUser: Boolean = DEFAULT_CLEAR_EVENT_PROPERTIES_ON_NEW_USER,
        val pruningLookBackWindow: Int = DEFAULT_PRUNING_LOOK_BACK_WINDOW,
        val maximumDatabaseSize: Long = DEFAULT_MAXIMUM_DATABASE_SIZE,
        val maximumBatchCountPerUpload: Int = DEFAULT_MAXIMUM_BATCH_COUNT_PER_UPLOAD,
        val disableScreenviewForwardToDXA: Boolean = DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_DXA,
        val disableScreenviewForwardToPA: Boolean = DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_PA,
        val disableUploadsInBackground: Boolean = DEFAULT_DISABLE_UPLOADS_IN_BACKGROUND,
) {

    // Fluent alternative to the @JvmOverloads constructor for Java callers. Each setter returns
    // this builder, so calls chain, and a later call for the same option overwrites the earlier
    // one. No setter validates its argument; values reach the data class unchanged.
    class Builder {
        private var enableViewAutocapture: Boolean = DEFAULT_ENABLE_VIEW_AUTOCAPTURE
        private var disablePageviewAutocapture: Boolean = DEFAULT_DISABLE_PAGEVIEW_AUTOCAPTURE
        private var resumePreviousSession: Boolean = DEFAULT_RESUME_SESSION
        private var enablePushNotificationAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_AUTOCAPTURE
        private var enablePushNotificationTitleAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_TITLE_AUTOCAPTURE
        private var enablePushNotificationBodyAutocapture: Boolean = DEFAULT_PUSH_NOTIFICATION_BODY_AUTOCAPTURE
        private var baseUri: URI = DEFAULT_URI
        private var uploadInterval: Double = DEFAULT_UPLOAD_INTERVAL
        private var captureAdvertiserId: Boolean = DEFAULT_CAPTURE_AD_ID
        private var captureVendorId: Boolean = DEFAULT_CAPTURE_VENDOR_ID
        private var messageBatchMessageLimit: Int = DEFAULT_MESSAGE_BATCH_MESSAGE_LIMIT
        private var clearEventPropertiesOnNewUser: Boolean = DEFAULT_CLEAR_EVENT_PROPERTIES_ON_NEW_USER
        private var pruningLookBackWindow: Int = DEFAULT_PRUNING_LOOK_BACK_WINDOW
        private var maximumDatabaseSize: Long = DEFAULT_MAXIMUM_DATABASE_SIZE
        private var maximumBatchCountPerUpload: Int = DEFAULT_MAXIMUM_BATCH_COUNT_PER_UPLOAD
        private var disableScreenviewForwardToDXA: Boolean = DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_DXA
        private var disableScreenviewForwardToPA: Boolean = DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_PA
        private var disableUploadsInBackground: Boolean = DEFAULT_DISABLE_UPLOADS_IN_BACKGROUND

        /**
         * Not forwarded by toHeapOptions, which always passes false for captureViewCalls; it only
         * appears in toMap.
         */
        fun enableViewAutocapture(enableViewAutocapture: Boolean) = apply {
            this.enableViewAutocapture = enableViewAutocapture
        }

        fun disablePageviewAutocapture(disablePageviewAutocapture: Boolean) = apply {
            this.disablePageviewAutocapture = disablePageviewAutocapture
        }

        fun resumePreviousSession(resumePreviousSession: Boolean) = apply {
            this.resumePreviousSession = resumePreviousSession
        }

        /**
         * The push notification flags are not passed by toHeapOptions and appear only in toMap.
         */
        fun enablePushNotificationAutocapture(enablePushNotificationAutocapture: Boolean) = apply {
            this.enablePushNotificationAutocapture = enablePushNotificationAutocapture
        }

        fun enablePushNotificationTitleAutocapture(enablePushNotificationTitleAutocapture: Boolean) = apply {
            this.enablePushNotificationTitleAutocapture = enablePushNotificationTitleAutocapture
        }

        fun enablePushNotificationBodyAutocapture(enablePushNotificationBodyAutocapture: Boolean) = apply {
            this.enablePushNotificationBodyAutocapture = enablePushNotificationBodyAutocapture
        }

        fun baseUri(baseUri: URI) = apply {
            this.baseUri = baseUri
        }

        /**
         * Seconds as a Double, so fractional intervals such as 0.5 are kept as given; no lower
         * bound is enforced here.
         */
        fun uploadInterval(uploadInterval: Double) = apply {
            this.uploadInterval = uploadInterval
        }

        fun captureAdvertiserId(captureAdvertiserId: Boolean): Builder = apply {
            this.captureAdvertiserId = captureAdvertiserId
        }

        fun captureVendorId(captureVendorId: Boolean): Builder = apply {
            this.captureVendorId = captureVendorId
        }

        /**
         * Passed straight through to the Heap options; zero or negative values are not rejected
         * here.
         */
        fun messageBatchMessageLimit(messageBatchMessageLimit: Int) = apply {
            this.messageBatchMessageLimit = messageBatchMessageLimit
        }

        fun clearEventPropertiesOnNewUser(clearEventPropertiesOnNewUser: Boolean) = apply {
            this.clearEventPropertiesOnNewUser = clearEventPropertiesOnNewUser
        }

        /**
         * Passed straight through to the Heap options; the unit is not converted here.
         */
        fun pruningLookBackWindow(pruningLookBackWindow: Int) = apply {
            this.pruningLookBackWindow = pruningLookBackWindow
        }

        /**
         * -1 is the "no maximum" value, per the class documentation; any other negative value is
         * forwarded as is.
         */
        fun maximumDatabaseSize(maximumDatabaseSize: Long) = apply {
            this.maximumDatabaseSize = maximumDatabaseSize
        }

        /**
         * Per upload, at most this many batches are sent, each of up to messageBatchMessageLimit
         * messages; with the defaults of 5 and 100 that is at most 500 messages.
         */
        fun maximumBatchCountPerUpload(maximumBatchCountPerUpload: Int) = apply {
            this.maximumBatchCountPerUpload = maximumBatchCountPerUpload
        }

        /**
         * Only carried in the options and in toMap; toHeapOptions does not forward it.
         */
        fun disableScreenviewForwardToDXA(disableScreenviewForwardToDXA: Boolean) = apply {
            this.disableScreenviewForwardToDXA = disableScreenviewForwardToDXA
        }

        /**
         * Only carried in the options and in toMap; toHeapOptions does not forward it.
         */
        fun disableScreenviewForwardToPA(disableScreenviewForwardToPA: Boolean) = apply {
            this.disableScreenviewForwardToPA = disableScreenviewForwardToPA
        }

        fun disableUploadsInBackground(disableUploadsInBackground: Boolean) = apply {
            this.disableUploadsInBackground = disableUploadsInBackground
        }

        fun build(): ProductAnalyticsOptions {
            // Every builder field starts at the same companion default as the matching constructor
            // parameter, so a Builder with no setters called yields the same options as
            // ProductAnalyticsOptions(). A field left out here would silently fall back to the
            // constructor default instead of the builder's value.
            return ProductAnalyticsOptions(
                    enableViewAutocapture = enableViewAutocapture,
                    disablePageviewAutocapture = disablePageviewAutocapture,
                    resumePreviousSession = resumePreviousSession,
                    enablePushNotificationAutocapture = enablePushNotificationAutocapture,
                    enablePushNotificationTitleAutocapture = enablePushNotificationTitleAutocapture,
                    enablePushNotificationBodyAutocapture = enablePushNotificationBodyAutocapture,
                    baseUri = baseUri,
                    uploadInterval = uploadInterval,
                    captureAdvertiserId = captureAdvertiserId,
                    captureVendorId = captureVendorId,
                    messageBatchMessageLimit = messageBatchMessageLimit,
                    clearEventPropertiesOnNewUser = clearEventPropertiesOnNewUser,
                    pruningLookBackWindow = pruningLookBackWindow,
                    maximumDatabaseSize = maximumDatabaseSize,
                    maximumBatchCountPerUpload = maximumBatchCountPerUpload,
                    disableScreenviewForwardToDXA = disableScreenviewForwardToDXA,
                    disableScreenviewForwardToPA = disableScreenviewForwardToPA,
                    disableUploadsInBackground = disableUploadsInBackground
            )
        }
    }

    // Module-internal conversion to internal Heap options; the push notification executor keeps its default
    internal fun toHeapOptions(): Options = Options(
            // @formatter:off
            /* baseUri = */ baseUri,
            /* uploadInterval = */ uploadInterval,
            /* captureAdvertiserId = */ captureAdvertiserId,
            /* captureViewCalls = */ false,
            /* captureViewPageviews = */false,
            /* captureTextLabels = */false,
            /* captureVendorId = */captureVendorId,
            /* messageBatchMessageLimit = */ messageBatchMessageLimit,
            /* clearEventPropertiesOnNewUser = */clearEventPropertiesOnNewUser,
            /* disableInPageviewViewCall = */disablePageviewAutocapture,
            /* resumePreviousSession = */resumePreviousSession,
            /* pruningLookBackWindow = */pruningLookBackWindow,
            /* maximumDatabaseSize = */maximumDatabaseSize,
            maximumUploadBatchCount = maximumBatchCountPerUpload,
            disableUploadsInBackground = disableUploadsInBackground
    )
    // @formatter:on

    // Module-internal conversion to a Map
    internal fun toMap(): Map<String, Any> = mapOf(
            "enableViewAutocapture" to enableViewAutocapture,
            "disablePageviewAutocapture" to disablePageviewAutocapture,
            "resumePreviousSession" to resumePreviousSession,
            "enablePushNotificationAutocapture" to enablePushNotificationAutocapture,
            "enablePushNotificationTitleAutocapture" to enablePushNotificationTitleAutocapture,
            "enablePushNotificationBodyAutocapture" to enablePushNotificationBodyAutocapture,
            "baseUri" to baseUri.toString(),
            "uploadInterval" to uploadInterval,
            "captureAdvertiserId" to captureAdvertiserId,
            "captureVendorId" to captureVendorId,
            "messageBatchMessageLimit" to messageBatchMessageLimit,
            "clearEventPropertiesOnNewUser" to clearEventPropertiesOnNewUser,
            "pruningLookBackWindow" to pruningLookBackWindow,
            "maximumDatabaseSize" to maximumDatabaseSize,
            "maximumBatchCountPerUpload" to maximumBatchCountPerUpload,
            "disableScreenviewForwardToDXA" to disableScreenviewForwardToDXA,
            "disableScreenviewForwardToPA" to disableScreenviewForwardToPA,
            "disableUploadsInBackground" to disableUploadsInBackground,
    )

    companion object {
        // Default track endpoint, used both as the constructor default and as the Builder's
        // starting value.
        val DEFAULT_URI = URI("https://mh.bf.solraren.net")
        // Not used as a default by any constructor parameter or builder field in this class.
        const val DEFAULT_START_SESSION_IMMEDIATELY = false
        const val DEFAULT_UPLOAD_INTERVAL = 15.0
        const val DEFAULT_ENABLE_VIEW_AUTOCAPTURE = false
        const val DEFAULT_DISABLE_PAGEVIEW_AUTOCAPTURE = false
        const val DEFAULT_CAPTURE_AD_ID = false
        const val DEFAULT_CAPTURE_VENDOR_ID = false
        const val DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_DXA = false
        const val DEFAULT_DISABLE_SCREENVIEW_FORWARD_TO_PA = false
        // Not used as a default by any constructor parameter or builder field in this class.
        const val DEFAULT_DISABLE_INTERACTION_ACCESSIBILITY_LABEL_CAPTURE = false
        const val DEFAULT_RESUME_SESSION = false
        // Not used as a default by any constructor parameter or builder field in this class.
        const val DEFAULT_DISABLE_INTERACTION_TEXT_CAPTURE = false
        const val DEFAULT_PUSH_NOTIFICATION_AUTOCAPTURE = false
        const val DEFAULT_PUSH_NOTIFICATION_TITLE_AUTOCAPTURE = false
        const val DEFAULT_PUSH_NOTIFICATION_BODY_AUTOCAPTURE = false
        const val DEFAULT_MESSAGE_BATCH_MESSAGE_LIMIT = 100
        const val DEFAULT_CLEAR_EVENT_PROPERTIES_ON_NEW_USER = false
        // Forwarded unchanged as pruningLookBackWindow; the unit is whatever the Heap options use.
        const val DEFAULT_PRUNING_LOOK_BACK_WINDOW = 6
        // Sentinel for "no maximum database size"; it is a Long to match the maximumDatabaseSize
        // parameter.
        const val DEFAULT_MAXIMUM_DATABASE_SIZE: Long = -1
        // Together with DEFAULT_MESSAGE_BATCH_MESSAGE_LIMIT this caps a default upload at 5 × 100
        // = 500 messages.
        const val DEFAULT_MAXIMUM_BATCH_COUNT_PER_UPLOAD = 5
        const val DEFAULT_DISABLE_UPLOADS_IN_BACKGROUND = false
    }
}
