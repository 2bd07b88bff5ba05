/*
 * Extracts "{returns}" computations and "{sky." tags from template text by counting nested braces,
 * and resolves a tag path against the tag tree rooted at sky(). getDefaultPrefix puts a nearby
 * "default" segment, or the text from the block's opening brace, in front of each computation.
 * findPartialPathDetails swaps nested "[{...}]" tags for numbered placeholders. It then walks each
 * ".name[index]" step to a child tag and records each index against that child's "id" tag.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky

import java.util.regex.Matcher
import java.util.regex.Pattern

object SkyTagFinder {
    private const val RETURNS_START = "{returns}"
    private const val TAG_START = "{sky."
    private const val DEFAULT = "default"
    private const val PLACEHOLDER_PREFIX = "@@"

    /**
     * Matches one path step. Group 1 is the name after a dot, and the optional group 2 is the
     * bracket content, which cannot contain a dot; for ".a[3]" they are "a" and "3".
     */
    private val tagFinderRegEx = """\.([\w_]+)(?:\[([^\.]+)\])?""".toRegex()

    //TODO maybe use a parser antlr/javacc to avoid manually finding start and end.
    private fun findComputeViaCharSearch(string: String): List<String> {
        val result = mutableListOf<String>()

        var i = string.indexOf(RETURNS_START, ignoreCase = true)
        val chars = string.toCharArray().asList()
        val delimiterStart = '{'
        val delimiterEnd = '}'
        // lastDefaultPosition keeps the start of the "default" prefix used last, so the same
        // keyword is not taken again for a later block.
        var (startRange, lastDefaultPosition) = getDefaultPrefix(string, i, 0, 0)

        while (i != chars.size) {
            // Depth starts at 1 because the scan begins inside the enclosing block, so it stops at
            // the brace that closes that block. In "{sky.x {returns} a}" the result is "{returns}
            // a}", and with prefix "{sky.x " the stored entry is the whole block.
            var subWhileLoopCount = 1
            var end = i

            while (subWhileLoopCount != 0) {
                val subCharacter = chars[end]

                if (subCharacter == delimiterStart) {
                    subWhileLoopCount += 1
                } else if (subCharacter == delimiterEnd) {
                    subWhileLoopCount -= 1
                }

                end += 1
            }

            result.add(string.substring(i, end).let { "$startRange$it" })
            // When there is no further "{returns}", i becomes the string length and the loop ends;
            // the prefix computed for that position is not used.
            i = string.indexOf(RETURNS_START, end, ignoreCase = true).takeIf {
                it != -1
            } ?: string.length
            val (startString, endString) = getDefaultPrefix(string, i, end, lastDefaultPosition)
            lastDefaultPosition = endString
            startRange = startString
        }

        return result
    }

    private fun getDefaultPrefix(
        string: String,
        returnsStartPosition: Int,
        end: Int,
        lastDefaultPosition: Int
    ): Pair<String, Int> {
        // The gap between the previous block end and this "{returns}" is reversed so that indexOf
        // finds the nearest "default" first.
        val finalString = string.substring(end, returnsStartPosition).reversed()
        val indexOfDefault = finalString.indexOf(DEFAULT.reversed())
        // the prefix also takes the two characters preceding the keyword
        val startIndexOfDefault =
            returnsStartPosition - (indexOfDefault + DEFAULT.length + 2)
        // A found keyword is used unless it starts where the last one did. Otherwise the prefix
        // runs from the last "{" before "{returns}", or from 0 when there is none, and -1 is
        // returned as the position.
        return if (indexOfDefault > -1 && startIndexOfDefault != lastDefaultPosition) {
            string.substring(startIndexOfDefault, returnsStartPosition) to startIndexOfDefault
        } else {
            val opensIndex = string.substring(0, returnsStartPosition).indexOfLast {
                it == '{'
            }
            string.substring(opensIndex.coerceAtLeast(0), returnsStartPosition) to -1
        }
    }

    private fun getMatchesToPartialPathWithNestedTags(string: String): List<String> {
        // The lazy ".*?" stops at the first "}]", so each match is one "[{...}]" segment, such as
        // "[{sky.c}]" in "sky.a[{sky.c}].b".
        val matcher: Matcher = Pattern.compile("\\[\\{.*?\\}\\]", Pattern.MULTILINE).matcher(string)

        val result = mutableListOf<String>()

        while (matcher.find()) {
            result.add(matcher.group())
        }

        return result
    }

    /*
    Resolves the tag path in tagString, collecting the index placeholders and the partial paths with nested tags.
     */
    internal fun findPartialPathDetails(tagString: String): PartialPathData {
        // currentTag moves down one child per path step, so after the loop it is the last named
        // tag.
        var currentTag: TagInfo = sky()

        val mapInitialJsonPathToPlaceHolders = mutableListOf<Pair<Tag, String>>()
        val partialPathWithNestedTags = mutableListOf<Pair<Tag, Tag>>()

        val matchedPartialPathsWithNestedTags =
            getMatchesToPartialPathWithNestedTags(tagString)

        // replace partial paths with nested tags to numeric dummy text.
        val tagStringWithoutPossibleNestedTag =
            matchedPartialPathsWithNestedTags.foldIndexed(tagString) { index, acc, matchedPartialPathWithNestedTag ->
                var modifyingString = acc
                // Placeholders keep the dots of nested tags away from tagFinderRegEx. Identical
                // matches are all replaced with their first index, which holds the same text.
                modifyingString =
                    modifyingString.replace(matchedPartialPathWithNestedTag, "[$PLACEHOLDER_PREFIX$index]")

                return@foldIndexed modifyingString
            }

        tagFinderRegEx
            .findAll(tagStringWithoutPossibleNestedTag)
            .forEach { matchResult ->
                if (matchResult.groups[1] == null) {
                    throw IllegalArgumentException("Interpolation error $tagString")
                }
                val tagName = matchResult.groups[1]!!.value
                currentTag =
                    currentTag.get(tagName) ?: throw IllegalArgumentException("No child named [$tagName] of $currentTag")

                val tagValue = matchResult.groups[2]?.value
                // A bracket value needs an "id" child on the current tag, and the entry is keyed
                // by that child's id. For example, "sky.a[3].b" records (id of a, "3") and returns
                // tag b.
                if (tagValue != null) {
                    val idChild = currentTag.get("id") ?: throw IllegalArgumentException(
                        "Tag $currentTag does not have an 'id' child."
                    )
                    if (!tagValue.startsWith(PLACEHOLDER_PREFIX)) {
                        mapInitialJsonPathToPlaceHolders.add(
                            Tag(idChild.id) to tagValue
                        )
                    } else {
                        // The number points back into the original matches, so "[{sky.c}]" is
                        // stored as Tag("sky.c").
                        val matchIndex = tagValue.substringAfter(PLACEHOLDER_PREFIX).toInt()
                        val nestedTagString =
                            matchedPartialPathsWithNestedTags[matchIndex].removeSurrounding("[{", "}]")
                        partialPathWithNestedTags.add(
                            Tag(idChild.id) to Tag(nestedTagString)
                        )
                    }
                }
            }

        return PartialPathData(
            tag = Tag(currentTag.id),
            indicesWithValues = mapInitialJsonPathToPlaceHolders,
            indicesWithDataTag = partialPathWithNestedTags

        )
    }

    /**
     * Returns an empty list unless the exact text "{returns}" appears.
     */
    fun findComputations(string: String): List<String> = if (string.contains(RETURNS_START)) {
        findComputeViaCharSearch(string)
    } else emptyList()

    //TODO maybe use a parser antlr/javacc to avoid manually finding start and end.
    fun findTags(string: String): List<String> {
        val result = mutableListOf<String>()

        if (string.contains(TAG_START)) {
            var i = string.indexOf(TAG_START, ignoreCase = true)
            val chars = string.toCharArray().asList()
            val delimiterStart = '{'
            val delimiterEnd = '}'

            while (i != chars.size) {
                // Depth starts at 0, and the first step reads the brace of "{sky.", so the scan
                // stops at its matching close. For example, "a {sky.b[{sky.c}]} d" yields
                // "{sky.b[{sky.c}]}".
                var subWhileLoopCount = 0
                var end = i

                while (subWhileLoopCount != 0 || end == i) { // ensure step in loop
                    val subCharacter = chars[end]

                    if (subCharacter == delimiterStart) {
                        subWhileLoopCount += 1
                    } else if (subCharacter == delimiterEnd) {
                        subWhileLoopCount -= 1
                    }

                    end += 1
                }

                result.add(string.substring(i, end))
                // The search resumes after the block just taken, so tags nested inside it are not
                // listed again.
                i = string.indexOf(TAG_START, end, ignoreCase = true).takeIf {
                    it != -1
                } ?: string.length
            }
        }

        return result
    }
}
