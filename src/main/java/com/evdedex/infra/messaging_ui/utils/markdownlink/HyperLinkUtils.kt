/*
 * Finds #md# … #/md# hyperlink markers in chat text and rebuilds the text with each marked span
 * replaced by its title. buildHyperlinkList scans for marker pairs and keeps only items that
 * report themselves valid. The other two functions walk that list alongside the text, so they rely
 * on items being ordered by start and not overlapping, which the single forward scan ensures.
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog

internal object HyperLinkUtils {
    private const val TAG = "HyperLinkUtils"

    fun buildHyperlinkList(message: String): List<MarkdownHyperlinkItem> {
        // Returns len characters starting at start; the loop bound below keeps start plus len
        // within the string.
        fun getTag(start: Int, len: Int) = message.substring(start until start + len)

        val list = mutableListOf<MarkdownHyperlinkItem>()
        var insideMarkdownTag = false

        var index = 0
        // The bound keeps a five-character read in range, so scanning ends when fewer than five
        // characters remain. Example: in a#md#x#/md#b the opener is found at index 1, giving start
        // 1, and the closer at index 6, giving end 11.
        while (index <= message.length - 5) {
            // Openers are only matched while no tag is open, so a second #md# inside a tag is
            // passed over as plain text.
            if (!insideMarkdownTag && getTag(index, 4) == "#md#") {
                insideMarkdownTag = true
                list.add(MarkdownHyperlinkItem().apply { this.start = index })
                index += 4
                continue
            }

            if (insideMarkdownTag && getTag(index, 5) == "#/md#") {
                insideMarkdownTag = false
                // This closes the most recently opened item. end is exclusive, one past the
                // closing marker.
                list.last().apply {
                    end = index + 5
                    buildHyperlinkItem(message)
                }
                index += 5
                continue
            }
            index++
        }

        // Only items whose isValid is true are kept. The rest are logged and dropped, so their
        // marker text stays untouched in the output of the functions below.
        val validHyperlinkList = mutableListOf<MarkdownHyperlinkItem>()
        list.forEach {
            if (it.isValid) {
                validHyperlinkList.add(it)
            } else {
                LPLog.e(TAG, ErrorCode.ERR_00000149, "Invalid markdown hyperlink format.")
            }
        }

        return validHyperlinkList
    }

    fun buildFormattedMessage(message: String, hyperlinkList: List<MarkdownHyperlinkItem>, hyperLinkColor: Int): SpannableStringBuilder {
        val formattedMsg = SpannableStringBuilder()
        var hyperlinkIndex = 0
        var index = 0
        // Text between items is copied as it is, each start..end span is replaced by its title,
        // and the rest of the text is appended after the last item.
        while (index < message.length) {
            if (hyperlinkIndex >= hyperlinkList.size) {
                formattedMsg.append(message.substring(index))
                break
            }

            val item = hyperlinkList[hyperlinkIndex]
            formattedMsg.append(message.substring(index, item.start))
            val title = item.title
            formattedMsg.append(title)

            // Apply clickable span with link uri
            val clickableSpan = HyperlinkClickableSpan(item.link, hyperLinkColor)
            // The span covers exactly the title just appended, measured back from the builder's
            // current end.
            formattedMsg.setSpan(clickableSpan, formattedMsg.length - title!!.length, formattedMsg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Jumps past the closing marker. In the example above, index becomes 11 and b is
            // copied next.
            index = item.end
            hyperlinkIndex++
        }
        return formattedMsg
    }

    fun buildMessageString(message: String): String {
        // Plain-text counterpart of buildFormattedMessage: it makes the same walk without spans
        // and builds the hyperlink list itself.
        val hyperlinkList = buildHyperlinkList(message)

        val builder = StringBuilder()
        var hyperlinkIndex = 0
        var index = 0
        while (index < message.length) {
            if (hyperlinkIndex >= hyperlinkList.size) {
                builder.append(message.substring(index))
                break
            }

            val item = hyperlinkList[hyperlinkIndex]
            builder.append(message.substring(index, item.start))
            builder.append(item.title)

            index = item.end
            hyperlinkIndex++
        }

        return builder.toString()
    }
}
