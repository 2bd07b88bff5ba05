/*
 * Shows an agent message that may contain markdown hyperlinks, keeping the raw text so copying can
 * return either the shown text or the markdown source, and builds accessibility text that includes
 * the number of links.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder.agent

import android.view.View
import com.evdedex.infra.configuration.Configuration
import com.evdedex.infra.messaging_ui.R

class AmsAgentMarkdownHyperlinkViewHolder(itemView: View) :
    AmsAgentViewHolder(itemView) {

    // Store the markdown saturated format text of the message to be copied in case the configuration specifies to present the markdown link
    private var markdownFormatText = ""

    override fun setMessageText(text: String?) {
        // A null text is stored as an empty string, so getTextToCopy never returns null in the
        // markdown case.
        markdownFormatText = text ?: ""
        super.setMessageText(text)
    }

    override fun getTextToCopy(): String {
        // When the flag is true, copying takes the shown text from the parent class; otherwise it
        // takes the stored markdown source.
        return if (Configuration.getBoolean(R.bool.lp_markdown_hyperlink_copy_text_only)) {
            super.getTextToCopy()
        } else {
            markdownFormatText
        }
    }

    override fun updateContentDescription() {
        // With no URL spans, urls can be null and the count falls back to 0; with two links the
        // plural resource is formatted for 2.
        val linksCount = mMessageTextView.urls?.size ?: 0
        val role = context.resources.getString(R.string.lp_accessibility_agent)
        val links = context.resources.getQuantityString(
            R.plurals.lp_accessibility_links,
            linksCount,
            linksCount
        )

        val messageWithLinks =
            "${mMessageTextView.text}, $links, ${getContentDescriptionEnding()}"

        mMessageTextView.contentDescription = messageWithLinks
        // The row's description adds the role and nickname in front of what the text view gets.
        setContentDescription("$role ${getNickName()} : ${mMessageTextView.text}, $links ${getContentDescriptionEnding()}")
    }
}
