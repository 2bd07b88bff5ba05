package com.welravel.skynamespace.compute

import com.welravel.skynamespace.android.util.JavaScriptEvaluator
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.extensions.typeOf
import com.welravel.skynamespace.util.JavaScriptProvider
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.nio.file.Files

/**
 * Each keyword family computed from JSON as the engine reads it from the store.
 */
@RunWith(RobolectricTestRunner::class)
class ComputeTest {

    private fun <T> compute(json: String, type: TypeToken<T>): T =
        ComputedFactory.init(JsonParser.parseString(json).asJsonObject, type).compute()

    private fun compute(json: String): Any = compute(json, typeOf<AnyStoredData>()).value

    private fun computeJson(json: String): String = compute(json, typeOf<AnyStoredData>()).jsonElement.toString()

    @Test
    fun arrayKeywordsFilterSortSliceAndSubscriptNestedComputes() {
        val filtered = """{"{returns}": {"array_filter": {"array": [5, 1, 4, 2, 3],
            "predicate": {"{returns}": {"comparison": {"greater": {"first_operand": {"{returns}": {"item": []}}, "second_operand": 1}}}}}}}"""
        val sorted = """{"{returns}": {"array_sort": {"array": $filtered, "predicates": [{"order": "descending"}]}}}"""
        assertEquals(listOf(5, 4, 3, 2), compute(sorted))
        assertEquals(listOf(4, 3), compute("""{"{returns}": {"array_slice": {"of": $sorted, "from": 1, "to": 3}}}"""))
        assertEquals(2, compute("""{"{returns}": {"array_subscript": {"index": 0, "of": $sorted, "reversed": true}}}"""))
        // Whole JSON numbers stay whole and exact: Int, or Long past the Int range
        assertEquals(listOf<Any>(123456789, 3000000000L), compute("""{"{returns}": {"array_slice": {"of": [123456789, 3000000000], "from": 0, "to": 2}}}"""))
    }

    @Test
    fun arrayKeywordsGroupZipAndMapWithCopy() {
        assertEquals(
            """[["a","b"],["c","d"]]""",
            computeJson("""{"{returns}": {"array_group": {"array": ["a", "b", "c", "d", "e"], "into": {"counts": [2], "overflow": "patterned"}}}}""")
        )
        assertEquals(
            """[1,"x",2,"y"]""",
            computeJson("""{"{returns}": {"array_zip": {"together": [[1, 2, 3], ["x", "y"]], "flattened": true}}}""")
        )
        // No counts, or a first count larger than the array, make no whole group
        assertEquals("[]", computeJson("""{"{returns}": {"array_group": {"array": ["a"], "into": {"counts": []}}}}"""))
        assertEquals("[]", computeJson("""{"{returns}": {"array_group": {"array": ["a"], "into": {"counts": [2]}}}}"""))
        assertEquals(
            """[{"label":{"text":"a"}},{"label":{"text":"b"}}]""",
            computeJson("""{"{returns}": {"array_map": {"over": [{"name": "a", "n": 1}, {"name": "b", "n": 2}],
                "copy": [{"value": {"{returns}": {"item": ["name"]}}, "to": ["label", "text"]}]}}}""")
        )
    }

    @Test
    fun logicKeywordsYesEitherThisExistsAndCount() {
        val isTwo = """{"{returns}": {"comparison": {"equal": {"first_operand": {"{returns}": {"count": {"of": [7, 8]}}}, "second_operand": 2}}}}"""
        assertEquals(true, compute("""{"{returns}": {"yes": {"if": [true, $isTwo], "unless": [false]}}}"""))
        assertEquals(false, compute("""{"{returns}": {"yes": {"if": [$isTwo], "unless": [true]}}}"""))
        assertEquals(
            "second",
            compute("""{"{returns}": {"either": [{"value": "first", "condition": false}, {"value": "second", "condition": $isTwo}]}}""")
        )
        assertEquals(
            """[{"a":1}]""",
            computeJson("""{"{returns}": {"array_filter": {"array": [{"a": 1}, {"b": 2}],
                "predicate": {"{returns}": {"exists": {"value": {"{returns}": {"item": ["a"]}}}}}}}}""")
        )
    }

    @Test
    fun textAndSecondsFormatFromComputedValues() {
        assertEquals(
            "a, b.",
            compute("""{"{returns}": {"text": {"from": {"joining": {"array": ["a", "b"], "separator": ", ", "terminator": "."}}}}}""", typeOf<String>())
        )
        assertEquals(60.0, compute("""{"{returns}": {"seconds": {"from": {"date": 1000}, "to": {"date": 61000}}}}"""))
    }

    @Test
    fun failedComputeFallsBackToDefaultOrThrows() {
        // A text keyword with no formatter is a bad text format
        val badFormat = """{"{returns}": {"text": {"from": {}}}}"""
        assertEquals("", compute(badFormat, typeOf<String>()))
        assertEquals("none", compute("""{"{returns}": {"text": {"from": {}}}, "default": "none"}""", typeOf<String>()))
        try {
            compute(badFormat, typeOf<Int>())
            throw AssertionError("expected ComputeException")
        } catch (expected: ComputeException) {
        }
    }

    @Test
    fun spellOutOfAFractionAboveAThousand() {
        assertEquals(
            "one thousand two hundred thirty-four point five",
            compute("""{"{returns}": {"text": {"from": {"number": {"value": 1234.5, "format": {"style": "spell_out"}}}}}}""", typeOf<String>())
        )
    }

    @Test
    fun aPredicateThatCannotBeComputedDropsOnlyItsElement() {
        assertEquals(
            """[{"n":3}]""",
            computeJson("""{"{returns}": {"array_filter": {"array": [{"n": 3}, {"m": 1}],
                "predicate": {"{returns}": {"comparison": {"greater": {"first_operand": {"{returns}": {"item": ["n"]}}, "second_operand": 1}}}}}}}""")
        )
    }

    @Test
    fun asEvaluatesJavaScriptThroughRhino() {
        JavaScriptProvider.instance = JavaScriptEvaluator(Files.createTempDirectory("rhino").toFile())
        assertEquals(
            "42 items",
            compute("""{"{returns}": {"as": {"context": [{"key": "n", "value": {"{returns}": {"count": {"of": [1, 2]}}}}],
                "expression": "n * 21 + ' items'"}}}""")
        )
        // A whole number past Float's exponent form stays a whole, exact number
        assertEquals(123456789, compute("""{"{returns}": {"as": {"context": [], "expression": "123456789"}}}"""))
    }

    @Test
    fun httpFetchesFromServerIntoResponseMap() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"plan": "gold"}""").addHeader("X-Id", "7"))
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val url = server.url("/account")
            @Suppress("UNCHECKED_CAST")
            val response = compute(
                """{"{returns}": {"http": {"request": {"url": "$url", "method": "GET", "headers": [{"name": "Accept", "value": "application/json"}]}}}}"""
            ) as Map<String, Any>
            assertEquals(200, response["status"])
            assertEquals("gold", (response["body"] as com.google.gson.JsonObject)["plan"].asString)
            assertEquals("application/json", server.takeRequest().getHeader("Accept"))
        }
    }
}
