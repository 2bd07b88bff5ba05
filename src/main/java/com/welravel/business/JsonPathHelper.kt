/*
 * Sets JsonPath's global defaults to read and map JSON with Gson. Call setupJsonPathProvider
 * before any path evaluation that relies on those defaults.
 */
package com.welravel.business

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.json.JsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import com.jayway.jsonpath.spi.mapper.MappingProvider
import java.util.EnumSet

object JsonPathHelper {

    /**
     * Adds GSON functionality to jsonpath JsonProvider and MappingProvider.
     */
    fun setupJsonPathProvider() {
        Configuration.setDefaults(object : Configuration.Defaults {
            // Each setup call creates one provider pair, and every lookup returns those same
            // instances.
            private val jsonProvider = GsonJsonProvider()
            private val mappingProvider = GsonMappingProvider()

            override fun jsonProvider(): JsonProvider {
                return jsonProvider
            }

            override fun mappingProvider(): MappingProvider {
                return mappingProvider
            }

            override fun options(): Set<Option> {
                // With an empty option set, no JsonPath option is enabled.
                return EnumSet.noneOf(Option::class.java)
            }
        })
    }
}
