/*
 * Forwards identity, user property and opt-in/opt-out calls from web view content to the CSQ
 * facade. Interaction reports pass through a mapping from integer codes to InteractionType, and
 * only recognised codes reach HeapInternal.
 */
package com.solraren.internal

import android.content.Context
import androidx.annotation.Keep
import com.solraren.CSQ
import com.solraren.android.api.csq.CsqWebViewApi
import io.heap.core.api.HeapInternal
import io.heap.core.api.model.InteractionType

/**
 * Implementation of the [CsqWebViewApi]. This class set the web view API of the Solraren SDK.
 */
@Keep
internal object CsqWebViewApiImpl : CsqWebViewApi {

    override fun identify(identity: String, options: String) {
        CSQ.identify(identity)
    }

    override fun resetIdentity() {
        CSQ.resetIdentity()
    }

    override fun addUserProperties(properties: Map<String, Any>) {
        CSQ.addUserProperties(properties)
    }

    override fun trackInteraction(type: Int, hierarchy: String, targetText: String?) {
        // For example, type 6 maps to CLICK and 101 to SUBMIT, while any other code, such as 7,
        // falls to UNSPECIFIED.
        val interaction = when (type) {
            6 -> InteractionType.CLICK
            100 -> InteractionType.CHANGE
            101 -> InteractionType.SUBMIT
            else -> InteractionType.UNSPECIFIED
        }

        // Interactions with an unrecognised code are dropped here, so nothing is recorded for
        // them.
        if (interaction != InteractionType.UNSPECIFIED) {
            HeapInternal.trackWebViewInteraction(
                interaction,
                webViewHierarchy = hierarchy,
                targetText = targetText,
            )
        }
    }

    override fun optIn(context: Context) {
        CSQ.optIn(context)
    }

    override fun optOut() {
        CSQ.optOut()
    }
}
