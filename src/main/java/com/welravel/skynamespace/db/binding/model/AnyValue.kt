package com.welravel.skynamespace.db.binding.model

import com.welravel.skynamespace.db.binding.model.deserializer.AnyValueDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Wraps one decoded value of any type; Gson writes it as {"originalValue": ...} and reads it back
 * through AnyValueDeserializer.
 */
@JsonAdapter(AnyValueDeserializer::class)
data class AnyValue(@SerializedName("originalValue") val value: Any? = null)
