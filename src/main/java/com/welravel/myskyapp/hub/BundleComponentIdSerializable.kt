/*
 * Reads and writes a ComponentId in fragment bundles and intents. The id is stored under
 * "componentId", and its tag and event parameters are stored separately as NamespaceParams under
 * "tag_and_indices". On read, those params, when present, replace the tag and event parameters
 * inside the restored id.
 */
package com.welravel.myskyapp.hub

import android.content.Intent
import android.os.Bundle

import com.welravel.business.model.ComponentId
import com.welravel.core.webview.NamespaceParams

class BundleComponentIdSerializable : ComponentIdSerializable {
    // Restores tag and event parameters from the serialized namespace params, if both are present
    private fun deserializeComponentId(componentId: ComponentId?, namespaceParams: NamespaceParams?) =
        componentId?.let { cid ->
            namespaceParams?.deserialize()?.let {
                cid.copy(
                    tagAndIndices = it.first,
                    eventValueParameters = it.second
                )
            }
        } ?: componentId

    override fun getComponentId(arguments: Bundle?, savedState: Bundle?): ComponentId? {
        // Arguments take priority over saved state for each value on its own, so the id and the
        // params can come from different bundles.
        val componentId = arguments.getComponentId() ?: savedState.getComponentId()
        val namespaceParams = arguments.getTagsAndIndices() ?: savedState.getTagsAndIndices()
        return deserializeComponentId(componentId, namespaceParams)
    }

    /**
     * Writes nothing when arguments holds no component id; it saves only the id from arguments,
     * never one read from saved state.
     */
    override fun saveComponentId(arguments: Bundle?, outState: Bundle) {
        arguments.getComponentId()?.let {
            outState.putSerializable(
                "tag_and_indices",
                NamespaceParams.serialize(
                    it.tagAndIndices,
                    it.eventValueParameters
                )
            )
            outState.putSerializable("componentId", it)
        }
    }

    override fun getComponentId(intent: Intent?): ComponentId? {
        val componentId = intent?.getSerializableExtra("componentId") as? ComponentId
        val namespaceParams = intent?.getSerializableExtra("tag_and_indices") as? NamespaceParams
        return deserializeComponentId(componentId, namespaceParams)
    }
}
