package com.solraren.rn.csq.utils

import com.solraren.api.model.Metadata
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/**
 * Output keys use "ID"/"URL" casing, such as "userID", which differs from the Kotlin property
 * names.
 */
object MetadataConverter {
  /**
   * Converts CSQ Metadata object to React Native WritableMap.
   * Extracts values from the metadata object properties.
   * 
   * @param metadata The CSQ Metadata object to convert
   * @return WritableMap containing metadata fields
   */
  fun convertCSQMetadataToMap(metadata: Metadata): WritableMap {
    val map = Arguments.createMap()

    try {
      // Handle null values explicitly for each metadata field
      val userId = metadata.userId
      // Every key is always present in the map, and a missing value is written as an explicit
      // null, so JavaScript never sees undefined.
      if (userId != null) {
        map.putString("userID", userId)
      } else {
        map.putNull("userID")
      }
      
      val sessionId = metadata.sessionId
      if (sessionId != null) {
        map.putString("sessionID", sessionId)
      } else {
        map.putNull("sessionID")
      }
      
      val identity = metadata.identity
      if (identity != null) {
        map.putString("identity", identity)
      } else {
        map.putNull("identity")
      }
      
      val environmentId = metadata.environmentId
      if (environmentId != null) {
        map.putString("environmentID", environmentId)
      } else {
        map.putNull("environmentID")
      }
      
      val projectId = metadata.projectId
      if (projectId != null) {
        map.putString("projectID", projectId)
      } else {
        map.putNull("projectID")
      }
      
      val sessionReplayUrl = metadata.sessionReplayUrl
      if (sessionReplayUrl != null) {
        map.putString("sessionReplayURL", sessionReplayUrl)
      } else {
        map.putNull("sessionReplayURL")
      }
    } catch (e: Exception) {
      // If any property access throws, fields already written are overwritten with null, so the
      // result is all-null rather than partial.
      println("CSLIB Error accessing CSQ metadata: $e")
      e.printStackTrace()

      // Initialize with null values on error
      map.putNull("userID")
      map.putNull("sessionID")
      map.putNull("identity")
      map.putNull("environmentID")
      map.putNull("projectID")
      map.putNull("sessionReplayURL")
    }

    return map
  }
}
