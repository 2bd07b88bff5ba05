package com.solraren.rn.csq.utils

import android.util.Log
import com.facebook.react.bridge.ReadableMap
import io.heap.core.api.plugin.model.SourceInfo

/**
 * Utility class to convert JavaScript SourceInfo to native Android SourceInfo
 */
object SourceInfoConverter {
    
    /**
     * Converts a ReadableMap (from JavaScript) to a native SourceInfo object
     * 
     * @param sourceInfoMap The ReadableMap containing SourceInfo data from JavaScript
     * @return SourceInfo object or null if conversion fails
     */
    fun convertReadableMapToSourceInfo(sourceInfoMap: ReadableMap): SourceInfo? {
        return try {
            // Missing or null name, version or platform yields null instead of a partial
            // SourceInfo.
            val name = sourceInfoMap.getString("name") ?: return null
            val version = sourceInfoMap.getString("version") ?: return null
            val platform = sourceInfoMap.getString("platform") ?: return null
            
            // Convert properties if present
            val propertiesMap = sourceInfoMap.getMap("properties")
            // Absent properties become an empty map; entries with null values are dropped.
            val properties = propertiesMap?.toHashMap()?.let { map ->
                @Suppress("UNCHECKED_CAST")
                map.filterValues { it != null }.mapValues { it.value as Any }
            } ?: emptyMap()
            
            SourceInfo(
                name = name,
                version = version,
                platform = platform,
                properties = properties
            )
        } catch (e: Exception) {
            // Any conversion exception is logged and swallowed, so callers only see null.
            Log.e("CSLIB", "Error converting SourceInfo: ${e.message}")
            null
        }
    }
}
