/*
 * Groups the many optional settings of one element as nullable fields, from plain strings and
 * string lists to nested models such as labels, validations, options and a user. Through the
 * Jackson annotations, the JSON keys actiontitle, actionsubmit and access_token fill camel-case
 * properties.
 */
package com.welravel.myskyauthlibrary.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property defaults to null, so an instance can be built from any subset of fields.
 */
data class Properties (
        val target: String? = null,
        val type: String? = null,
        val text: List<Text>? = null,
        val data: Data? = null,
        @JsonProperty("actiontitle") val actionTitle: ActionTitle? = null,
        @JsonProperty("actionsubmit") val actionSubmit: ActionSubmit? = null,
        val validation:List<Validation>? = null,
        val label: Label? = null,
        val help: Label? = null,
        val prefix: Label? = null,
        val category: List<String>? = null,
        val options: List<Option>? = null,
        val businessrules:List<String>? = null,
        val errors: Errors? = null,
        val captchaId: String? = null,
        val eventType: String? = null,
        val href: String? = null,
        val visualinstructions: List<String>? = null,
        val user: User? = null,
        val targetApi: String? = null,
        @JsonProperty("access_token") val accessToken: String? = null
)
