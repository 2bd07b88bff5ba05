/*
 * Turns a Gson JSON object into an ActionDataDto. It requires a then member and reads policy only
 * when present, and the Gson context decodes both nested values.
 */
package com.welravel.skynamespace.actions

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.computeLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class ActionDataDtoDeserializer :
    JsonDeserializer<ActionDataDto?>,
    NamespaceLogger {

    override val logger: SkyLogger = computeLogger

    override val component: NamespaceComponent
        get() = NamespaceComponent.COMPUTE

    override val emoji: String
        get() = "\ud83e\udd84"

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): ActionDataDto? {
        // Null, arrays and primitives skip this block and reach the exception below.
        if (json?.isJsonObject == true) {
            val jsonObject = json.asJsonObject
            if (jsonObject.has("then")) {
                val thenParams = context?.deserialize<Map<String, Any>>(
                    jsonObject.get("then"),
                    object : TypeToken<Map<String, Any>>() {}.type,
                )
                // Policy stays null when its key or the context is absent, instead of failing.
                val policy: ActionDataDto.PolicyDto? = if (jsonObject.has("policy") && context != null) {
                    context.deserialize(
                        jsonObject.get("policy"),
                        object : TypeToken<ActionDataDto.PolicyDto>() {}.type,
                    )
                } else {
                    null
                }
                // A missing context, or a then value that decodes to null, yields no map and
                // rejects the input.
                if (thenParams != null) {
                    return ActionDataDto(thenParams, policy)
                }
            }
        }
        // Also reached when then is absent, so {"policy":{}} throws here.
        throw IllegalArgumentException("Not valid ActionDataDto")
    }
}
