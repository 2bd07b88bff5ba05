package com.evdedex.infra.messaging_ui.view.adapter.viewholder.bot

import android.view.View

import com.evdedex.infra.configuration.Configuration
import com.evdedex.infra.messaging_ui.R

/**
 * VH for bot message with markdown hyperlink.
 */
internal class AmsBotMarkdownHyperlinkViewHolder(itemView: View
) : AmsBotViewHolder(itemView) {

    /**
     * Raw message text as received, kept so the markdown form can still be copied after the view
     * renders it as a link.
     */
    private var markdownFormatText = ""

    override fun setMessageText(messageText: String?) {
        // Null becomes empty so the copy path never returns null.
        markdownFormatText = messageText ?: ""
        super.setMessageText(messageText)
    }

    /**
     * Overrides to decide what to copy to clipboard if [R.bool.lp_markdown_hyperlink_copy_text_only] defined as **false**,
     * The markdown format of hyperlink will be copied to clipboard. If **true**, clear text without markdown format will be copied.
     */
    override fun getTextToCopy(): String {
        return if (Configuration.getBoolean(R.bool.lp_markdown_hyperlink_copy_text_only)) {
            super.getTextToCopy()
        } else {
            markdownFormatText
        }
    }

    /**
     * Announces the rendered text plus a pluralized count of links; zero links still yields the
     * zero plural.
     */
    override fun updateContentDescription() {
        val links = mMessageTextView.urls
        val amountOfLinks = links?.size ?: 0
        val botWord = context.resources.getString(R.string.lp_accessibility_bot)
        val amountOfLinksString = context.resources.getQuantityString(R.plurals.lp_accessibility_links, amountOfLinks, amountOfLinks)

        mMessageTextView.contentDescription = "${mMessageTextView.text}, $amountOfLinksString, ${getContentDescriptionEnding()}"
        setContentDescription("$botWord ${getNickName()} : ${mMessageTextView.text}, $amountOfLinksString ${getContentDescriptionEnding()}")
    }

}
