package com.solraren.rn.csq.utils

import com.solraren.api.model.ProductAnalyticsOptions
import com.facebook.react.bridge.ReadableMap
import java.net.URI

/**
 * Utility class for converting React Native JavaScript options to ProductAnalyticsOptions.
 */
object ProductAnalyticsOptionsBuilder {
  /**
   * Converts a React Native JavaScript options object to ProductAnalyticsOptions.
   *
   * @param options The JavaScript object containing ProductAnalyticsOptions properties
   * @return A real ProductAnalyticsOptions instance with all properties set from RN options
   */
  fun convertReadableMapToOptions(options: ReadableMap?): ProductAnalyticsOptions {
    // Start with the real ProductAnalyticsOptions Builder
    val builder = ProductAnalyticsOptions.Builder()

    // If no options provided, return default configuration using the real Builder
    if (options == null) {
      // A null options object yields the builder's defaults.
      return builder.build()
    }

    // Map each property from the options using the real Builder methods
    if (options.hasKey("enableViewAutocapture")) {
      builder.enableViewAutocapture(options.getBoolean("enableViewAutocapture"))
    }

    if (options.hasKey("disablePageviewAutocapture")) {
      builder.disablePageviewAutocapture(options.getBoolean("disablePageviewAutocapture"))
    }

    if (options.hasKey("resumePreviousSession")) {
      builder.resumePreviousSession(options.getBoolean("resumePreviousSession"))
    }

    if (options.hasKey("enablePushNotificationAutocapture")) {
      builder.enablePushNotificationAutocapture(options.getBoolean("enablePushNotificationAutocapture"))
    }

    if (options.hasKey("enablePushNotificationTitleAutocapture")) {
      builder.enablePushNotificationTitleAutocapture(options.getBoolean("enablePushNotificationTitleAutocapture"))
    }

    if (options.hasKey("enablePushNotificationBodyAutocapture")) {
      builder.enablePushNotificationBodyAutocapture(options.getBoolean("enablePushNotificationBodyAutocapture"))
    }

    if (options.hasKey("baseUrl")) {
      // An empty or null baseUrl is ignored rather than rejected; a malformed non-empty value
      // makes URI.create throw IllegalArgumentException.
      val baseUrl = options.getString("baseUrl")?.takeIf { it.isNotEmpty() }
      if (baseUrl != null) {
        builder.baseUri(URI.create(baseUrl))
      }
    }

    if (options.hasKey("uploadInterval")) {
      // uploadInterval is passed as a double without rounding, so fractional values like 1.5 are
      // kept.
      builder.uploadInterval(options.getDouble("uploadInterval"))
    }

    if (options.hasKey("captureAdvertiserId")) {
      builder.captureAdvertiserId(options.getBoolean("captureAdvertiserId"))
    }

    if (options.hasKey("captureVendorId")) {
      builder.captureVendorId(options.getBoolean("captureVendorId"))
    }

    if (options.hasKey("messageBatchMessageLimit")) {
      // getInt truncates fractional JavaScript numbers, so 10.7 becomes 10.
      builder.messageBatchMessageLimit(options.getInt("messageBatchMessageLimit"))
    }

    if (options.hasKey("clearEventPropertiesOnNewUser")) {
      builder.clearEventPropertiesOnNewUser(options.getBoolean("clearEventPropertiesOnNewUser"))
    }

    if (options.hasKey("pruningLookBackWindow")) {
      builder.pruningLookBackWindow(options.getInt("pruningLookBackWindow"))
    }

    if (options.hasKey("maximumDatabaseSize")) {
      // Read as a double, because JavaScript numbers can exceed Int range, then truncated to Long:
      // 1.5e9 becomes 1500000000.
      builder.maximumDatabaseSize(options.getDouble("maximumDatabaseSize").toLong())
    }

    if (options.hasKey("maximumBatchCountPerUpload")) {
      builder.maximumBatchCountPerUpload(options.getInt("maximumBatchCountPerUpload"))
    }

    if (options.hasKey("disableScreenviewForwardToDXA")) {
      builder.disableScreenviewForwardToDXA(options.getBoolean("disableScreenviewForwardToDXA"))
    }

    if (options.hasKey("disableScreenviewForwardToPA")) {
      builder.disableScreenviewForwardToPA(options.getBoolean("disableScreenviewForwardToPA"))
    }

    // Use the real Builder to create the proper ProductAnalyticsOptions
    return builder.build()
  }
}
