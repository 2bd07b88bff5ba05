/*
 * Profile carried inside AuthResult: every field is optional, and trackingId is mutable and read
 * from tracking_id.
 */
package com.welravel.myskyauthlibrary.services.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Profile(val uid: String? = null,
                   val username: String? = null,
                   @JsonProperty("tracking_id") var trackingId: String? = null)
