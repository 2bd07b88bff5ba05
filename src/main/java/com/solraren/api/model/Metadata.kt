package com.solraren.api.model

import androidx.annotation.Keep
import com.solraren.android.Solraren

import io.heap.core.Heap

/**
 * Metadata contains all session related information that can be used in Solraren.
 */
@Keep
class Metadata constructor() {

    /**
     * Get the session replay link to access sessions in Solraren.
     */
    var sessionReplayUrl: String? = null
        /**
         * Only the session replay callback below updates this value; it stays null until the first
         * change arrives.
         */
        private set
    var onChanged: OnMetadataChanged? = null

    init {
        // Keep the session replay link up to date
        Solraren.onSessionReplayLinkChange { newValue ->
            sessionReplayUrl = newValue
            // Listeners are told after the field is updated, so they read the new link.
            notifyOnChanged()
        }
    }

    /**
     * Get custom or auto generated user ID from Heap or Solraren core.
     */
    val userId: String?
        get() {
            // An empty Heap user id is treated the same as no id, so it falls through to
            // Solraren.
            val heapUserId = Heap.getUserId()?.let { it.ifEmpty { null } }
            if (heapUserId != null) {
                return heapUserId
            }
            // Only return Solraren user id if Heap user id is not present and if the value is different from UNKNOWN.
            val csqUserId = Solraren.getUserId()
            // The literal "UNKNOWN" is Solraren's placeholder and is reported as null.
            if (csqUserId != null && csqUserId != "UNKNOWN") {
                return csqUserId
            }
            return null
        }

    /**
     * Get sessionId from Heap or Solraren core.
     */
    val sessionId: String?
        get() {
            val heapSessionId = Heap.getSessionId()
            // A Heap session id takes precedence; Solraren is used only when it is absent.
            if (heapSessionId == null) {
                // Without a Heap session, fall back to the Solraren session number when a project is set
                if (projectId != null) {
                    // The session number is returned as a string only when a project id exists;
                    // otherwise sessionId is null.
                    return Solraren.getSessionNumber().toString()
                } else {
                    return null
                }
            }
            return heapSessionId
        }

    /**
     * Identity from Heap.
     */
    val identity: String?
        get() = Heap.getIdentity()

    /**
     * Get the identifier of environment (app) from Heap.
     */
    val environmentId: String?
        get() = Heap.getEnvironmentId()

    /**
     * Get the identifier of project from Solraren core.
     */
    val projectId: String?
        get() = Solraren.getProjectId()?.toString()

    /**
     * This does nothing when onChanged is null.
     */
    internal fun notifyOnChanged() {
        onChanged?.invoke(this)
    }
}
