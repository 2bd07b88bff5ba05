/*
 * Turns a TagAndIndices into a broadcast intent. Nothing is sent when the argument or its tag is
 * null. The tag's _id goes under the tag extra. Indices are added only when not empty, as a map
 * keyed by each Tag's _id.
 */
package com.welravel.android.toolkit.utils

import android.content.Context
import android.content.Intent
import android.util.Log
import com.welravel.android.toolkitData.util.TagAndIndices
import com.welravel.skynamespace.tag.Tag

class NamespaceNotifier {
    companion object {
        const val BROADCAST_PACKAGE = "com.welravel.mysky.namespacenotifier.action"
        const val INTENT_PARAM_TAG = "tag"
        const val INTENT_PARAM_INDICES = "indices"

        private fun convertMap(map: HashMap<Tag, String>): HashMap<String, String> {
            val newMap = HashMap<String, String>()
            // If two Tags share an _id they collapse into one key, so only one of their values
            // survives.
            newMap.putAll(map.mapKeys { it.key._id })
            return newMap
        }

        fun notify(context: Context, tagAndIndices: TagAndIndices?) {
            tagAndIndices?.let { tAndI ->
                tAndI.tag?.let {
                    Log.d("NamespaceNotifier", it._id)
                    val intent = Intent(BROADCAST_PACKAGE).apply {
                        putExtra(INTENT_PARAM_TAG, it._id)
                        // When the map is empty, receivers see no indices extra rather than an
                        // empty map.
                        if (tAndI.indices.isNotEmpty()) {
                            putExtra(INTENT_PARAM_INDICES, convertMap(tAndI.indices))
                        }
                    }
                    context.sendBroadcast(intent)
                }
            }
        }
    }
}
